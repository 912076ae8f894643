/*
 * Class loader that looks in its own URLs before the superclass's lookup. loadClass first applies
 * any installed security manager's package-access check. Then, under the per-name loading lock, it
 * reuses an already loaded class, otherwise tries findClass, and only after that falls back to the
 * superclass's loadClass.
 */
package PelveTec;

import java.net.URL;

final class ChildFirstClassLoader extends CachingUrlClassLoader {
    ChildFirstClassLoader(URL[] urls, ClassLoader parent) {
        super( urls, parent);
    }

    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            int index = name.lastIndexOf('.');
            if (index != -1) {
                securityManager.checkPackageAccess(name.substring(0, index));
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                try {
                    // A ClassNotFoundException here is swallowed so the fallback below still gets
                    // a chance to find the class.
                    loaded = findClass(name);
                } catch (final ClassNotFoundException ignored) {
                }
            }
            if (loaded == null) {
                loaded = super.loadClass(name, resolve);
            }
            return loaded;
        }
    }
}
