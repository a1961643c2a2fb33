/*
 * A plain response holder; every field is mutable and starts as false, zero or null.
 */
package com.melranex.pipvideoslites.jjss_swa.model_swa

class WMultipartUpResponseSWA {

    var status = false

    var way_out = false

    var message: String? = null
    
    var updateId = 0

    var maximum_update_version = 0

    var today_update_version = 0
}
