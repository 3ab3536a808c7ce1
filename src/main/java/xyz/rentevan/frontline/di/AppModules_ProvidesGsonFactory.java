/*
 * Supplies the Gson binding to Dagger by delegating to AppModules.INSTANCE.providesGson and
 * rejecting null; being stateless, the factory is handed out as one shared instance.
 */
package xyz.rentevan.frontline.di;

import java.util.Objects;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class AppModules_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static AppModules_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    Gson gson = AppModules.INSTANCE.providesGson();
    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }

  /**
   * Class initialization of this holder creates the shared factory on first use of create, and the
   * JVM makes that one-time creation thread safe.
   */
  public static final class InstanceHolder {
    private static final AppModules_ProvidesGsonFactory INSTANCE = new AppModules_ProvidesGsonFactory();

    private InstanceHolder() {
    }
  }
}
