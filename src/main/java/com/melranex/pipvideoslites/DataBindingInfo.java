/*
 * Declares a public class whose only member is an empty no-argument constructor.
 */
package com.melranex.pipvideoslites;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
