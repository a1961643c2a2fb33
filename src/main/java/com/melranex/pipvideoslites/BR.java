/*
 * Holds integer ids for binding variable names, mapped back to strings by DataBinderMapperImpl.
 */
package com.melranex.pipvideoslites;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
