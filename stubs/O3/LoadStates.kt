// Library-name aliases for Kotlin users: paging's load states (androidx.paging, the served
// paging-common 3.3.6) under their minified names: H_2 Error, I_2 Loading, J_2 NotLoading.
package O3

typealias H_2 = androidx.paging.LoadState.Error
typealias I_2 = androidx.paging.LoadState.Loading
typealias J_2 = androidx.paging.LoadState.NotLoading
