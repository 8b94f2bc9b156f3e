// Stand-in for the game-automation client's API: base of plug-ins; a Guice module so the client can install it
// (and its @Provides methods), and a pf4j extension point so that plug-ins can be marked @Extension.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;
import org.pf4j.ExtensionPoint;

/**
 * Lacks RuneLite's startUp and shutDown hooks.
 */
public abstract class Plugin implements Module, ExtensionPoint {
    @Override
    public void configure(Binder binder) {
    }
}
