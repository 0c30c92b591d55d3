// Library-name aliases for Kotlin users: paging's load states (androidx.paging, not served: the
// working replacement in stubs/androidx/paging) under their minified names: H_2 Error, I_2 Loading,
// J_2 NotLoading.
package O3

typealias H_2 = androidx.paging.LoadState.Error
typealias I_2 = androidx.paging.LoadState.Loading
typealias J_2 = androidx.paging.LoadState.NotLoading
