package com.melranex.pipvideoslites;

/**
 * Declares the injection entry point for the application class.
 */
public interface MySWAApplication_GeneratedInjector {
  void injectMySWAApplication(MySWAApplication mySWAApplication);
}
