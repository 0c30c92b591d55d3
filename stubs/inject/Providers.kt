// Library-name holder: Dagger 2.52's DoubleCheck, which makes a provider return one instance.
package inject

object Providers {
    @JvmStatic
    fun provider(delegate: Provider): Provider = dagger.internal.DoubleCheck.provider(delegate)
}
