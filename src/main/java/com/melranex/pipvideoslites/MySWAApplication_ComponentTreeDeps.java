/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.melranex.pipvideoslites;

class MySWAApplication_ComponentTreeDeps {
}
