/*
 * Holds two SharedHelper instances, each wrapping a different backing object that is constructed
 * with the argument 20.
 */
package app.cache2;

import app.core.SharedHelper;

import app.util.CommonUtils;

import installer.ProfileInstallerAdapter;

public final class KeyedCaches implements ViewContext {
   public final SharedHelper prefixedCache = new SharedHelper(new CommonUtils(20));
   public final SharedHelper lruCache = new SharedHelper(new ProfileInstallerAdapter(20));
}
