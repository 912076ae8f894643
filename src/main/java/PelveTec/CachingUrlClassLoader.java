/*
 * Keeps one class loader per normalized classpath key in a shared table and adds that classpath's
 * URL to the loader on every lookup. New loaders are built as ChildFirstClassLoader instances
 * inside a privileged action. The overridden addURL skips URLs the loader already holds, so
 * repeated lookups do not grow its search path.
 */
package PelveTec;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Arrays;
import java.util.Hashtable;

public class CachingUrlClassLoader
  extends URLClassLoader
{
  /**
   * Keyed by the normalized cache key of the classpath; this class only ever adds entries.
   */
  private static Hashtable<String, CachingUrlClassLoader> loaderCache = new Hashtable<>();

  public CachingUrlClassLoader(URL[] urls, ClassLoader parent)
  {
    super(urls, parent);
  }
  
  public static CachingUrlClassLoader getLoaderFor(String classpath)
    throws Exception
  {
    String cacheKey = StringUtil.toCacheKey(StringUtil.normalizePath(classpath));
    // Locking the table makes the check and put below one step, so two threads asking for the same
    // classpath get the same loader.
    synchronized (loaderCache) {
      URL url = new File(classpath).toURL();
      
      CachingUrlClassLoader loader;

      if (loaderCache.containsKey(cacheKey)) {
        loader = loaderCache.get(cacheKey);
      } else {
        loader = createLoader(new URL[] { url }, Thread.currentThread().getContextClassLoader());
        loaderCache.put(cacheKey, loader);
      }
      loader.addURL(url);
      return loader;
    }
  }
  
  @Override
  public void addURL(URL url) {
    if (!Arrays.asList(getURLs()).contains(url)) {
      super.addURL(url);
    }
  }
  
  public static CachingUrlClassLoader createLoader(final URL[] urls, final ClassLoader parent) {
    return AccessController.doPrivileged(new PrivilegedAction<CachingUrlClassLoader>()
    {
      public CachingUrlClassLoader create() {
        return new ChildFirstClassLoader(urls, parent);
      }
      
      @Override
      public CachingUrlClassLoader run() {
        return create();
      }
    });
  }
}
