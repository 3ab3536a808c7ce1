/*
 * A component implements this one method to inject dependencies into a PlayerFragment.
 */
package xyz.rentevan.frontline.views.details;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
