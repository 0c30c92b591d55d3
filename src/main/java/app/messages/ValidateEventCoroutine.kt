/*
 * Turns a Unit3Value event into navigation: Back calls navigateUp on the controller.
 */
package app.messages

import androidx.navigation.NavHostController

suspend fun validateEventCoroutine(t: Unit3Value, navigator: NavHostController)
{
    when (t) {
        Unit3Value.Back -> navigator.navigateUp()
    }
}
