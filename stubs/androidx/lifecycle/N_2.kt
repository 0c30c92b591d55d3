// Library-name alias: lifecycle's MutableLiveData (2.8.7); h = postValue.
package androidx.lifecycle

typealias N_2<T> = MutableLiveData<T>

fun <T> MutableLiveData<T>.h(value: T) = postValue(value)
