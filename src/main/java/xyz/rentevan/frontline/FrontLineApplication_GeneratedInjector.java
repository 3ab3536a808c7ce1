/*
 * Declares the one hook for injecting fields into a FrontLineApplication instance.
 */
package xyz.rentevan.frontline;

public interface FrontLineApplication_GeneratedInjector {
  void injectFrontLineApplication(FrontLineApplication frontLineApplication);
}
