// Stand-in for Fabric Loader: JUnit session listener that runs the tests through the transforming class loader.
package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class LoaderSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(Launcher.boot());
    }
}
