// Library-name holder: the minifier merged activity's ActivityResultContracts (1.9.3) into one
// class under this name, picking the contract by kind. The onboarding permissions screen asks for
// kind 3, RequestPermission.
package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun Y(kind: Int): ActivityResultContract<String, Boolean> = when (kind) {
    3 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("contract kind $kind")
}
