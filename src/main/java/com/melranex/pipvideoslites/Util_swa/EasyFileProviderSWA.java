/*
 * Subclasses FileProvider without adding or overriding any behaviour.
 */
package com.melranex.pipvideoslites.Util_swa;

import androidx.core.content.FileProvider;

public class EasyFileProviderSWA extends FileProvider {

}
