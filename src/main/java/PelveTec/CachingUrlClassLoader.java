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
  private static Hashtable loaderCache = new Hashtable();

  public CachingUrlClassLoader(URL[] urls, ClassLoader p)
  {
    super(urls, p);
  }
  
  /**
   * Keeps one loader per normalized classpath key. The parent is the context loader of the thread
   * that creates the loader.
   */
  public static CachingUrlClassLoader getLoaderFor(String classpath)
    throws Exception
  {
    String cpk = StringUtil.toCacheKey(StringUtil.normalizePath(classpath));
    // Lookup and insertion happen under one lock, so callers with the same key get the same
    // loader.
    synchronized (loaderCache) {
      URL cp = new File(classpath).toURL();
      
      CachingUrlClassLoader loader;

      if (loaderCache.containsKey(cpk)) {
        loader = (CachingUrlClassLoader)loaderCache.get(cpk);
      } else {
        loader = createLoader(new URL[] { cp }, Thread.currentThread().getContextClassLoader());
        loaderCache.put(cpk, loader);
      }
      loader.addURL(cp);
      return loader;
    }
  }
  
  /**
   * Skips URLs already present, so repeated getLoaderFor calls do not grow the search path.
   */
  @Override
  public void addURL(URL url) {
    if (!Arrays.asList(getURLs()).contains(url)) {
      super.addURL(url);
    }
  }
  
  /**
   * Creates the child-first loader inside a privileged action.
   */
  public static CachingUrlClassLoader createLoader(final URL[] urls, final ClassLoader parent) {
    return (CachingUrlClassLoader)AccessController.doPrivileged(new PrivilegedAction()
    {
      public CachingUrlClassLoader create() {
        return new ChildFirstClassLoader(urls, parent);
      }
      
      @Override
      public Object run() {
        return create();
      }
    });
  }
}
