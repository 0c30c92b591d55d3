@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util2

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obvezo.justcall.R
import libnames.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.firebase_auth_api.zzagm
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Arrays
import libnames.*
import Tb.c
import Tb.g
import Tb.j
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import androidx.compose.foundation.layout.windowInsetsPadding
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses must provide the seven abstract members. continueWithRecaptcha is the only member
 * with a body outside the companion, and it calls back into the subclass through startTask, so the
 * subclass's startTask decides what runs when the reCAPTCHA branch is not taken.
 */
abstract class TypeUtils {

    /**
     * Returns the tail of a task chain. When the FirebaseAuth instance holds a helper in field j
     * and that helper's config enables EMAIL_PASSWORD_PROVIDER, the chain starts with helper.N,
     * then runs fallback, then retry. In every other case, including a null helper or a null
     * config, it starts with this object's startTask(null) and runs one p4.i_2 continuation that
     * carries action, auth, email and fallback. The caller only gets the last continuation's task.
     */
    open fun continueWithRecaptcha(auth: FirebaseAuth, email: String?, action: RecaptchaAction): Task<*> {
        // fallback holds a reference to this TypeUtils in a_4 and is used by both branches below,
        // so it is set up before either chain is built.
        val fallback = x8.i_2()
        fallback.a_4 = this
        // auth.j is read while holding the FirebaseAuth monitor; the value is copied out and the
        // lock is released before any task work starts.
        val recaptchaHelper: D9.a_2? = synchronized(auth) {
            auth.j
        }
        if (recaptchaHelper != null) {
            // The config check runs under the helper's own a lock and is false when c is null, so
            // a helper without a config falls through to the startTask path. The cast to zzagm
            // throws ClassCastException if c holds another type.
            val enabled = synchronized(recaptchaHelper.a) {
                val config = recaptchaHelper.c as zzagm?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (enabled) {
                // The second argument is always Boolean.FALSE on this path. retry gets the same
                // email, helper and action, and fallback sits between the first task and retry in
                // the chain.
                val task = recaptchaHelper.N(email, java.lang.Boolean.FALSE, action)
                val retry = p4.n_2(email, recaptchaHelper, action, fallback)
                return task.continueWithTask(fallback).continueWithTask(retry)
            }
        }
        // Reached when there is no helper or the provider flag is off; startTask is the subclass
        // hook and is called with a null key, and the p4.i_2 continuation gets its four fields
        // before it is attached.
        val task = startTask(null)
        val continuation = p4.i_2(0)
        continuation.a = action
        continuation.b = auth
        continuation.c = email
        continuation.d = fallback
        return task.continueWithTask(continuation)
    }

    /**
     * The nullable return leaves a null result to the subclass; callers must handle it, unlike
     * getCanonicalRecordConstructor whose declared return is non-null.
     */
    abstract fun findAccessorMethod(rawType: Class<*>, field: Field): Method?

    abstract fun getCanonicalRecordConstructor(rawType: Class<*>): Constructor<*>

    abstract fun getRecordComponentNames(rawType: Class<*>): Array<String>

    abstract fun getDescription(): String

    abstract fun isRecord(rawType: Class<*>): Boolean

    abstract fun accept(first: Any?, second: Any?)

    /**
     * Called by continueWithRecaptcha with a null key; the returned task becomes the head of the
     * chain that does not use reCAPTCHA.
     */
    abstract fun startTask(key: String?): Task<Any?>

    companion object {

        @JvmStatic
        fun deserializeNameValuePair(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): c5.e_2 {
            val builder = c5.d_2()
            val kind = aws.smithy.kotlin.runtime.serde.SerialKind.String
            val nameDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(kind, 0,
                arrayOf<aws.smithy.kotlin.runtime.serde.FieldTrait>(
                    aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Name")).toList().toSet())
            val valueDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(kind, 0,
                arrayOf<aws.smithy.kotlin.runtime.serde.FieldTrait>(
                    aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Value")).toList().toSet())
            val objectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.Builder()
            objectDescriptor.field(nameDescriptor)
            objectDescriptor.field(valueDescriptor)
            // The iterator is built from the object descriptor and the deserializer;
            // findNextFieldIndex returning null is the only way out of the loop below.
            val fieldIterator = com.amplifyframework.storage.s3.transfer.worker.a_2.d(objectDescriptor, deserializer)
            while (true) {
                val index = fieldIterator.findNextFieldIndex()
                // Name is tested first and falls through the nested ifs to the assignment at the
                // bottom of the loop; Value is tested second. Example: for
                // {"Name":"a","Extra":1,"Value":"b"} the loop sets a to "a", passes Extra to the
                // innermost branch, sets b to "b" and returns on the fourth call, when the index
                // is null.
                if (index == null || index != nameDescriptor.index) {
                    if (index == null || index != valueDescriptor.index) {
                        if (index != null) {
                            // An index matching neither descriptor goes to skipValue(), and reading
                            // continues.
                            fieldIterator.skipValue()
                            continue
                        }
                        return c5.e_2(builder)
                    }
                    builder.b = fieldIterator.deserializeString()
                    continue
                }
                builder.a = fieldIterator.deserializeString()
            }
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun findViewInChildren(view: View?, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun instantFromEpochMilliseconds(epochMillis: Long): aws.smithy.kotlin.runtime.time.Instant {
            val millisPerSecond = 1000L
            val seconds = epochMillis / millisPerSecond
            return aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(seconds,
                ((epochMillis - millisPerSecond * seconds) * 1000000).toInt())
        }

        @JvmStatic
        fun toJavaTypeProjection(projection: TypeProjection): Type {
            val variance = projection.variance ?: return WildcardTypeImpl.STAR
            val type = projection.type!!
            return when (variance) {
                Variance.IN -> WildcardTypeImpl(null, getNameValueQuery(type, true))
                Variance.INVARIANT -> getNameValueQuery(type, true)
                Variance.OUT -> WildcardTypeImpl(getNameValueQuery(type, true), null)
            }
        }

        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String {
            val composerImpl = composer as h0.p_2
            composerImpl.k(AndroidCompositionLocals_androidKt.a)
            return (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(id)
        }

        @JvmStatic
        fun signedInfinity(value: Long): Long {
            return if (value < 0L) ae.a_2.c else ae.a_2.b
        }

        @JvmStatic
        fun hasTrueTag(view: View): Boolean {
            return view.getTag(2131362434) == true
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
            copyStream(stream, buffer)
            return buffer.toByteArray()
        }

        @JvmStatic
        fun rememberNavController(navigators: Array<J3.X_2>, composer: Composer): J3.I_2 {
            val composerImpl = composer as h0.p_2
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val keys = Arrays.copyOf(navigators, navigators.size)
            val restore = L3.q_2.f
            val save = A0.e0_2(context, 22)
            val saver = io.sentry.Y0_2(18, restore, save)
            val contextChanged = composerImpl.h(context)
            var factory = composerImpl.M()
            // The factory Ae.f_2 is rebuilt only when h reports a different context or M() returns
            // the h0.l.a marker; otherwise the stored factory is reused, and a new one is passed
            // to h0.
            if (contextChanged || factory === h0.l.a) {
                factory = Ae.f_2(context, 17)
                composerImpl.h0(factory)
            }
            val navController = i5.e_2.y(keys, saver, null, factory as Function0<*>, composerImpl, 0, 4) as J3.I_2
            for (navigator in navigators) {
                navController.v_3.a(navigator)
            }
            // Each Y call here has a matching p(false) at the end of the method, and the state and
            // lifecycle calls sit between them; adding or removing a call on one side without the
            // other changes that pairing.
            composerImpl.Y(-941334997)
            composerImpl.Y(-2071393061)
            val firstFlagState = h0.d_2.V(true, composerImpl)
            val secondFlagState = h0.d_2.V(true, composerImpl)
            val lifecycle = (composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.C_2)
                .lifecycle
            h0.d_2.c(lifecycle, navController, E.r_2(navController, lifecycle, firstFlagState, secondFlagState, 3), composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            return navController
        }

        @JvmStatic
        fun replaceLast(list: MutableList<V5.s_2>, item: V5.s_2) {
            list.removeLast()
            list.add(item)
        }

        @JvmStatic
        fun saturatingDiff(first: Long, second: Long, unit: ae.c_2): Long {
            val diff = first - second
            // overflow of the subtraction
            if (((diff xor first) and (diff xor second).inv()) < 0L) {
                val millis = ae.c_2.MILLISECONDS
                // For units that compare below MILLISECONDS, each operand is split by
                // unitsPerMilli into a quotient and a remainder, and the two parts are subtracted
                // separately before ae.a_2.l joins the two converted pieces. The quotients are
                // smaller in magnitude than the operands whenever unitsPerMilli is above 1, and
                // remainders are below unitsPerMilli, which keeps these subtractions away from the
                // Long limits.
                if (unit.compareTo(millis) < 0) {
                    val unitsPerMilli = Sd.a_2.F(1L, millis, unit)
                    val wholeDiff = first / unitsPerMilli - second / unitsPerMilli
                    val remainderDiff = first % unitsPerMilli - second % unitsPerMilli
                    return ae.a_2.l(M1.h_2.c0(wholeDiff, millis), M1.h_2.c0(remainderDiff, unit))
                }
                // For MILLISECONDS and coarser units the result after an overflow depends only on
                // the sign of the wrapped diff, passed through signedInfinity and then ae.a_2.p.
                return ae.a_2.p(signedInfinity(diff))
            }
            return M1.h_2.c0(diff, unit)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun setStatusBarLight(window: Window, decorFitsSystemWindows: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(decorFitsSystemWindows)
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                decorView.systemUiVisibility =
                    if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        @JvmStatic
        fun staticCredentialsFromProfile(profile: aws.sdk.kotlin.runtime.config.profile.ConfigSection): M1.h_2 {
            val accessKeyId = profile.getOrNull("aws_access_key_id")
            val secretAccessKey = profile.getOrNull("aws_secret_access_key")
            val profileName = profile.name
            val result: M1.h_2
            if (accessKeyId == null && secretAccessKey == null) {
                result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (", profileName,
                    ") did not contain credential information"))
            } else if (accessKeyId == null) {
                result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (", profileName,
                    ") missing `aws_access_key_id`"))
            } else if (secretAccessKey == null) {
                result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (", profileName,
                    ") missing `aws_secret_access_key`"))
            } else {
                val sessionToken = profile.getOrNull("aws_session_token")
                val provider = H4.a_2(aws.smithy.kotlin.runtime.auth.awscredentials.Credentials(accessKeyId, secretAccessKey,
                    sessionToken))
                result = H4.g_2(provider)
            }
            return result
        }

        @JvmStatic
        fun lastElement(list: List<*>): Any? {
            return list.get(list.size - 1)
        }

        @JvmStatic
        fun AlertDialog(
            onDismissRequest: Function0<*>, confirmButton: p0.a_2, modifier: Modifier?, dismissButton: Qd.c_2?,
            title: Qd.c_2?, text: Qd.c_2?, shape: A0.d0_2?, backgroundColor: Long, contentColor: Long,
            properties: s1.r_2?, composer: Composer, changed: Int, default: Int
        ) {
            var backgroundColorValue = backgroundColor
            var contentColorValue = contentColor
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-606536823)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(confirmButton)) 32 else 16)
            }
            val modifierDefault = default and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            val dismissDefault = default and 8
            var dismissButtonValue = dismissButton
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(dismissButton)) 2048 else 1024)
            }
            val titleDefault = default and 0x10
            var titleValue = title
            if (titleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(title)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(text)) 131072 else 65536)
            }
            // shape, backgroundColor, contentColor and properties are never compared: an empty
            // slot gets the plain 2 value at its place (0x80000, 0x400000, 0x2000000), and the
            // properties slot is always or-ed with 0x30000000.
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            val dirtyAll = (if ((0x6000000 and changed) == 0) dirty or 0x2000000 else dirty) or 0x30000000
            val propertiesValue: s1.r_2?
            val shapeValue: A0.d0_2?
            if ((0x12492493 and dirtyAll) == 306783378 && composerImpl.D()) {
                composerImpl.R()
                propertiesValue = properties
                shapeValue = shape
            } else {
                composerImpl.T()
                val dirtyResolved: Int
                // When bit 0 of changed is set and B() returns false, the passed shape and
                // properties are kept and the mask is trimmed: 0xf007ffff clears bits 19 to 27,
                // the shape, background and content color slots. backgroundColor and contentColor
                // also stay as passed here, since their locals start from the parameters.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    dirtyResolved = dirtyAll and 0xf007ffff.toInt()
                    shapeValue = shape
                    propertiesValue = properties
                } else {
                    // On this path modifier becomes t0.o_2.a and dismissButton or title become
                    // null only when their default bit is set, but shape, backgroundColor,
                    // contentColor and properties are always taken from the W.L2_2.a and W.g0_2.a
                    // locals and s1.r_2(false, 7), whatever was passed.
                    if (modifierDefault != 0) {
                        modifierValue = t0.o_2.a
                    }
                    if (dismissDefault != 0) {
                        dismissButtonValue = null
                    }
                    if (titleDefault != 0) {
                        titleValue = null
                    }
                    shapeValue = (composerImpl.k(W.L2_2.a) as W.K2_2).b
                    backgroundColorValue = (composerImpl.k(W.g0_2.a) as W.e0_2).h()
                    contentColorValue = W.g0_2.b(backgroundColorValue, composerImpl)
                    dirtyResolved = dirtyAll and 0xf007ffff.toInt()
                    propertiesValue = s1.r_2(false, 7)
                }
                composerImpl.q()
                val buttons = p0.b_2.c(-1849673151, W.B_2(dismissButtonValue, confirmButton, 1), composerImpl)
                val shifted = dirtyResolved shr 3
                // Moves slots into the callee's parameter order. modifier stays at 0x380 and
                // onDismissRequest at 0xe, the buttons slot is fixed at 0x30, and shifting right
                // by 3 moves title from caller slot 4 to callee slot 3 (0x1c00), text from slot 5
                // to 4 (0xe000) and properties from slot 9 to 8 (0xe000000). Example: title 'same'
                // is 8192 here and 1024 after the shift, the callee's 'same' for slot 3. shape and
                // the colors pass no slot bits.
                ButtonsAlertDialog(onDismissRequest, buttons, modifierValue, titleValue, text, shapeValue,
                    backgroundColorValue, contentColorValue, propertiesValue, composerImpl,
                    (dirtyResolved and 0x380) or ((dirtyResolved and 0xe) or 0x30) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0xe000000), 0)
            }
            // When u() returns a scope, its d field receives a W.C_2 built from the resolved
            // modifier, dismiss button, title, shape, colors and properties, together with the
            // original changed and default masks.
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = W.C_2(onDismissRequest, confirmButton, modifierValue, dismissButtonValue, titleValue,
                    text, shapeValue, backgroundColorValue, contentColorValue, propertiesValue, changed, default)
            }
        }

        @JvmStatic
        fun ButtonsAlertDialog(
            onDismissRequest: Function0<*>, buttons: p0.a_2, modifier: Modifier?, title: Qd.c_2?, text: Qd.c_2?,
            shape: A0.d0_2?, backgroundColor: Long, contentColor: Long, properties: s1.r_2?, composer: Composer,
            changed: Int, default: Int
        ) {
            var backgroundColorValue = backgroundColor
            var contentColorValue = contentColor
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1035523925)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(buttons)) 32 else 16)
            }
            val modifierDefault = default and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(title)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(text)) 16384 else 8192)
            }
            var shapeValue = shape
            if ((0x30000 and changed) == 0) {
                // A defaulted shape, background or content color skips the composer check and is
                // marked 2 (65536, 524288, 4194304); the && short-circuits, so f or e is never
                // called for it. These bits are cleared again below when a default applies.
                dirty = dirty or (if ((default and 0x20) == 0 && composerImpl.f(shape)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((default and 0x40) == 0 && composerImpl.e(backgroundColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((default and 0x80) == 0 && composerImpl.e(contentColor)) 8388608 else 4194304)
            }
            val propertiesDefault = default and 0x100
            if (propertiesDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.f(properties)) 67108864 else 33554432)
            }
            val propertiesValue: s1.r_2?
            if ((dirty and 0x2492493) == 38347922 && composerImpl.D()) {
                composerImpl.R()
                propertiesValue = properties
            } else {
                composerImpl.T()
                // On this path the passed values are kept, but the slot bits of each defaulted
                // parameter are still cleared: 0x70000 for shape, 0x380000 for backgroundColor,
                // and 0xfe3fffff, which clears 0x1c00000, for contentColor.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    if ((default and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((default and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((default and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    propertiesValue = properties
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = t0.o_2.a
                    }
                    if ((default and 0x20) != 0) {
                        shapeValue = (composerImpl.k(W.L2_2.a) as W.K2_2).b
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((default and 0x40) != 0) {
                        backgroundColorValue = (composerImpl.k(W.g0_2.a) as W.e0_2).h()
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((default and 0x80) != 0) {
                        contentColorValue = W.g0_2.b(backgroundColorValue, composerImpl)
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    propertiesValue = if (propertiesDefault != 0) s1.r_2(false, 7) else properties
                }
                composerImpl.q()
                // (dirty shr 21) and 0x70 moves the properties slot from bits 25-27 to callee slot
                // 1, onDismissRequest keeps 0xe, and 0x180 fixes slot 2 for the content lambda.
                // Example: properties 'same' is 0x2000000 here and 0x10 after the shift.
                hb.g_2.c(onDismissRequest, propertiesValue,
                    p0.b_2.c(-1787418772, W.D_2(buttons, modifierValue, title, text, shapeValue, backgroundColorValue,
                        contentColorValue), composerImpl), composerImpl,
                    ((dirty shr 21) and 0x70) or ((dirty and 0xe) or 0x180), 0)
            }
            // The restart lambda W.E_2 gets the resolved modifier, shape and colors but the
            // original title, text and masks; properties is the resolved value on the drawn path
            // and the passed one when skipped.
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = W.E_2(onDismissRequest, buttons, modifierValue, title, text, shapeValue,
                    backgroundColorValue, contentColorValue, propertiesValue, changed, default)
            }
        }

        @JvmStatic
        fun SnackBarContainer(
            modifier: Modifier?, alignment: t0.d_2?, snackBarDataFlow: fe.d0_2, content: p0.a_2, composer: Composer,
            changed: Int, default: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(899243969)
            val modifierDefault = default and 1
            var dirty: Int
            var modifierValue = modifier
            // Default bit 1 marks modifier and bit 2 alignment as not supplied; their slots get 6
            // and 0x30 without a check, and inside the body the values are replaced by t0.o_2.a
            // and t0.b_2.b.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val alignmentDefault = default and 2
            var alignmentValue = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(snackBarDataFlow)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 2048 else 1024)
            }
            // Four slots (modifier, alignment, flow, content); 0x493 against 1170 is the skip
            // test, passing only when each slot reads 2, bit 0 is clear and D() returns true.
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val emptyModifier: Modifier = t0.o_2.a
                if (modifierDefault != 0) {
                    modifierValue = emptyModifier
                }
                if (alignmentDefault != 0) {
                    alignmentValue = t0.b_2.b
                }
                composerImpl.X(-724761749)
                var visibleValue = composerImpl.M()
                val empty = h0.l.a
                val policy = h0.Q_2.f
                if (visibleValue === empty) {
                    visibleValue = h0.d_2.R(false, policy)
                    composerImpl.h0(visibleValue)
                }
                val isVisible = visibleValue as h0.X_2<Boolean>
                var currentDataValue = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-724759621, composerImpl, false)
                if (currentDataValue === empty) {
                    currentDataValue = h0.d_2.R(null, policy)
                    composerImpl.h0(currentDataValue)
                }
                val currentData = currentDataValue as h0.X_2<Any?>
                composerImpl.p(false)
                val unit = Cd.C_2.a
                composerImpl.X(-724756668)
                val flowChanged = composerImpl.h(snackBarDataFlow)
                var collector = composerImpl.M()
                if (flowChanged || collector === empty) {
                    collector = Ab.I_2(snackBarDataFlow, isVisible, currentData, null)
                    composerImpl.h0(collector)
                }
                val collectEffect = collector as Qd.c_2
                composerImpl.p(false)
                h0.d_2.f(collectEffect, composerImpl, unit)
                // modifierValue is non-null here only when the caller passed a modifier or set bit
                // 1 of default; a null modifier with that bit clear throws at this !!.
                val boxModifier = modifierValue!!.j(androidx.compose.foundation.layout.c_2.c)
                val measurePolicy = H.t_2.e(t0.b_2.e, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = t0.a_2.d(composerImpl, boxModifier)
                val constructor = S0.i_2.b
                // From b0 to the p(true) after the snackbar, node set-up follows one fixed order:
                // b0, then l(constructor) when O is true or k0 otherwise, then measure policy,
                // local map, key hash and modifier through h0.d_2.Z. The key hash is only
                // reapplied through S3.u_2.t when O is true or M() returns a different value. The
                // same order recurs in every layout below.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composerImpl, measurePolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, localMap)
                val setCompositeKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // content is invoked before the snackbar is placed, with the content slot (bits
                // 10-12) shifted right by 9 into slot 0.
                content.invoke(composerImpl, (dirty shr 9) and 0xe)
                val snackModifier = boxScope.a(androidx.compose.foundation.layout.a_2.l(emptyModifier, 16f, 8f), alignmentValue)
                // currentData.value is cast to Ab.E_2?, so whatever the collector stores there
                // must be that type or null.
                val visible = (isVisible.value as Boolean) && (currentData.value as Ab.E_2?) != null
                val fadeIn = x.D_2.e(null, 0.0f, 3)
                val bottomCenter = t0.b_2.k
                androidx.compose.animation.a_2.d(visible, snackModifier, fadeIn.a(x.D_2.d(bottomCenter, 13)),
                    x.D_2.k(bottomCenter, 13).a(x.D_2.f(null, 3)), null,
                    p0.b_2.c(1362115619, Ab.L_2(currentData, 0), composerImpl), composerImpl, 200064, 16)
                composerImpl.p(true)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart lambda receives the resolved modifier and alignment rather than the
                // passed ones, along with the original masks.
                restartScope.d = Ab.G_2(modifierValue, alignmentValue, snackBarDataFlow, content, changed, default)
            }
        }

        @JvmStatic
        fun SelectableOptionRow(
            changed: Int, composer: Composer, modifier: Modifier, text: String, onClick: Function0<*>, selected: Boolean
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-886913252)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(selected)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            // Skip test example: with all four slots unchanged, dirty holds 2 + 16 + 128 + 1024 =
            // 1170, matching 0x493 masked. If onClick changed, its slot holds 256 instead of 128
            // and the masked value is 1042, so the body runs.
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val centerVertically = t0.b_2.k
                val emptyModifier = t0.o_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                composerImpl.X(-955291450)
                // The wrapper is rebuilt only when the onClick slot reads 256, the value a true h
                // check produces; any other slot value keeps the stored wrapper.
                val onClickChanged = (dirty and 0x380) == 256
                var clickHandler = composerImpl.M()
                if (onClickChanged || clickHandler === h0.l.a) {
                    clickHandler = Ab.f0_2(onClick, 18)
                    composerImpl.h0(clickHandler)
                }
                val onRowClick = clickHandler as Function0<*>
                composerImpl.p(false)
                val clickable = androidx.compose.foundation.a_2.g(fillWidth, false, null, onRowClick, 7)
                val horizontalPadding = 16f
                // The caller's modifier is chained after the full-width clickable and the 16f
                // padding, so it applies on top of the already clickable, padded row.
                val rowModifier = androidx.compose.foundation.layout.a_2.m(clickable, horizontalPadding, 0.0f, 2).j(modifier)
                val measurePolicy = H.E0_2.b(H.m_2.a, centerVertically, composerImpl, 48)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = t0.a_2.d(composerImpl, rowModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composerImpl, measurePolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, localMap)
                val setCompositeKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, materialized)
                val rowScope = H.I0_2.a
                val textStyle = (composerImpl.k(d0.m5_2.a) as d0.k5_2).k
                val textColor = Cb.c_2.q0
                // (dirty shr 3) and 0xe moves the text slot into slot 0 for the text call; below,
                // (dirty shl 3) and 0x70 moves the selected slot into slot 1 for the indicator
                // call.
                d0.t4_2.b(text, androidx.compose.foundation.layout.a_2.m(rowScope.a(emptyModifier, 1.0f, true), 0.0f,
                    horizontalPadding, 1), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    textStyle, composerImpl, (dirty shr 3) and 0xe, 3120, 55288)
                androidx.compose.animation.a_2.b(rowScope, selected, null, null, null, null, gc.l.c, composerImpl,
                    0x180006 or ((dirty shl 3) and 0x70), 30)
                composerImpl.p(true)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // Jc.g_2 receives the original changed mask and 2, with the passed modifier, text,
                // onClick and selected.
                restartScope.d = Jc.g_2(changed, 2, modifier, text, onClick, selected)
            }
        }

        @JvmStatic
        fun EmailEntryContent(
            state: Tb.g0_2, onSubmit: Function1<*, *>, onEmailChanged: Function0<*>, onBack: Function0<*>,
            composer: Composer, changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1725210676)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onSubmit)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onEmailChanged)) 256 else 128)
            }
            // Slots are state 0, onSubmit 1, onEmailChanged 2 and onBack 3; 0x493 against 1170 is
            // the same four-slot skip test as in SelectableOptionRow.
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.h(onBack)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.X(766830461)
                var emailValue = composerImpl.M()
                val empty = h0.l.a
                if (emailValue === empty) {
                    emailValue = h0.d_2.R(null, h0.Q_2.f)
                    composerImpl.h0(emailValue)
                }
                val emailState = emailValue as h0.X_2<String?>
                composerImpl.p(false)
                composerImpl.X(766832370)
                val onBackBits = dirtyAll and 0x1c00
                // onBackBits is read twice, here for the handler passed to M1.h_2.a and later for
                // the click on the annotated text; both wrappers are rebuilt only when the onBack
                // slot reads 2048.
                val onBackChanged = onBackBits == 2048
                var backHandler = composerImpl.M()
                if (onBackChanged || backHandler === empty) {
                    backHandler = Ab.f0_2(onBack, 8)
                    composerImpl.h0(backHandler)
                }
                val onBackPressed = backHandler as Function0<*>
                composerImpl.p(false)
                M1.h_2.a(0, 1, composerImpl, onBackPressed, false)
                val emptyModifier = t0.o_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val centerHorizontally = t0.b_2.D
                val measurePolicy = H.B_2.a(H.m_2.c, centerHorizontally, composerImpl, 48)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = t0.a_2.d(composerImpl, fillMaxSize)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composerImpl, measurePolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, localMap)
                val setCompositeKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, materialized)
                val titleModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 54f, 0.0f, 0.0f, 13)
                val titleText = I9.b_2.r0(composerImpl, R.string.forgot_password_title)
                val primaryTextColor = Cb.c_2.q0
                val typographyLocal = W.q4_2.b
                val titleStyle = (composerImpl.k(typographyLocal) as W.p4_2).e
                W.o4_2.b(titleText, titleModifier, primaryTextColor, 0L, null, g1.y_2.e, null, 0L, null, n1.i_2(3), 0L,
                    0, false, 0, 0, null, titleStyle, composerImpl, 196656, 0, 64984)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 10f, 0.0f, 0.0f, 13)
                val subtitleText = I9.b_2.r0(composerImpl, R.string.forgot_password_subtitle)
                val secondaryTextColor = Cb.c_2.t0
                val subtitleStyle = (composerImpl.k(typographyLocal) as W.p4_2).g
                W.o4_2.b(subtitleText, subtitleModifier, secondaryTextColor, 0L, null, null, null, 0L, null,
                    n1.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 48, 0, 65016)
                val fieldModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), 0.0f, 42f, 0.0f, 0.0f, 13)
                // isLoading feeds both fieldEnabled and buttonEnabled, so one state type switches
                // off both controls at once.
                val isLoading = state is Tb.e0_2
                val fieldEnabled = !isLoading
                val email = emailState.value as String?
                val fieldValue = email ?: ""
                val fieldStyle = (composerImpl.k(typographyLocal) as W.p4_2).j
                val containerColor = Cb.c_2.I
                val accentColor = Cb.c_2.a
                val colors = W.Q3_2.h(primaryTextColor, containerColor, accentColor, Cb.c_2.p, secondaryTextColor,
                    composerImpl, 1572762)
                val keyboardOptions = Q.i0_2(0, null, 6, 6, null, 115)
                composerImpl.X(-476379011)
                val onSubmitBits = dirtyAll and 0x70
                val onSubmitChanged = onSubmitBits == 32
                var keyboardAction = composerImpl.M()
                // The keyboard action and the submit click are both built from emailState and
                // onSubmit and rebuilt only when the onSubmit slot reads 32; emailState is the
                // same remembered object on every pass and needs no key of its own.
                if (onSubmitChanged || keyboardAction === empty) {
                    keyboardAction = Tb.s_2(0, emailState, onSubmit)
                    composerImpl.h0(keyboardAction)
                }
                val onKeyboardAction = keyboardAction as Function1<*, *>
                composerImpl.p(false)
                val keyboardActions = Q.h0_2(null, onKeyboardAction, null, 59)
                composerImpl.X(-476408835)
                val onEmailChangedChanged = (dirtyAll and 0x380) == 256
                var valueChange = composerImpl.M()
                if (onEmailChangedChanged || valueChange === empty) {
                    valueChange = Ab.T0_2(6, onEmailChanged, emailState)
                    composerImpl.h0(valueChange)
                }
                val onValueChange = valueChange as Function1<*, *>
                composerImpl.p(false)
                W.j2_2.a(fieldValue, onValueChange, fieldModifier, fieldEnabled, false, fieldStyle, null, Tb.c_2.e,
                    null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors,
                    composerImpl, 12583296, 24960, 495440)
                val isError = state is Tb.d0_2
                androidx.compose.animation.a_2.c((state is Tb.f0_2) or isError, null, null, null, null,
                    p0.b_2.c(577061890, Tb.x_2(state, 0), composerImpl), composerImpl, 1572870, 30)
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), H.r0_2.Min), 0.0f, 16f, 0.0f, 0.0f, 13)
                val buttonShape = P.h_2.c(6f)
                val buttonElevation = W.V_2.b(0, composerImpl, 6, 30)
                // The button also needs i5.t_2.w to accept the current email, which is passed as
                // is, null included.
                val buttonEnabled = i5.t_2.w(emailState.value as String?) && !isLoading
                val buttonColor = Cb.c_2.l
                val buttonContentColor = Cb.c_2.n
                val disabledColor = Cb.c_2.g
                val highlightColor = Cb.c_2.s0
                val buttonColors = W.V_2.a(buttonColor, buttonContentColor, disabledColor, highlightColor, composerImpl, 0, 0)
                composerImpl.X(-476337671)
                val submitChanged = onSubmitBits == 32
                var submitClick = composerImpl.M()
                if (submitChanged || submitClick === empty) {
                    submitClick = Dc.d_2(1, emailState, onSubmit)
                    composerImpl.h0(submitClick)
                }
                val onSubmitClick = submitClick as Function0<*>
                composerImpl.p(false)
                a.a_2.c(onSubmitClick, buttonModifier, buttonEnabled, null, buttonElevation, buttonShape, null,
                    buttonColors, null, p0.b_2.c(1656017178, Tb.x_2(state, 1), composerImpl), composerImpl, 805306416, 328)
                H.e_2.b(composerImpl, H.E_2.a(emptyModifier))
                composerImpl.X(-476297058)
                val builder = b1.d_2()
                composerImpl.X(-476296131)
                // builder.h returns a value that builder.e takes back in the finally blocks, so
                // each style is ended even if a string lookup throws, and the two styles never
                // nest: the back text and a space use highlightColor, the login text uses
                // accentColor.
                val firstStyle = builder.h(b1.F_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534))
                try {
                    builder.c(I9.b_2.r0(composerImpl, R.string.forgot_password_back))
                    builder.c(" ")
                } finally {
                    builder.e(firstStyle)
                }
                composerImpl.p(false)
                composerImpl.X(-476290279)
                val secondStyle = builder.h(b1.F_2(accentColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534))
                try {
                    builder.c(I9.b_2.r0(composerImpl, R.string.forgot_password_login))
                } finally {
                    builder.e(secondStyle)
                }
                composerImpl.p(false)
                val annotatedText = builder.i()
                composerImpl.p(false)
                val linkStyle = (composerImpl.k(typographyLocal) as W.p4_2).j
                composerImpl.X(-476284391)
                val onBackChangedForText = onBackBits == 2048
                var textClick = composerImpl.M()
                if (onBackChangedForText || textClick === empty) {
                    textClick = Bc.g_2(onBack, 4)
                    composerImpl.h0(textClick)
                }
                val onTextClick = textClick as Function1<*, *>
                composerImpl.p(false)
                // Clicks on the annotated text go to the Bc.g_2 wrapper built from onBack and 4.
                Q.e0_2.c(annotatedText, null, linkStyle, false, 0, 0, null, onTextClick, composerImpl, 0, 122)
                composerImpl.p(true)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart wrapper takes the original changed mask and 7 together with the four
                // arguments.
                restartScope.d = app.ui.compose.ComposableRestartWrapper(changed, 7, state, onSubmit, onEmailChanged, onBack)
            }
        }

        @JvmStatic
        fun DispositionBottomSheet(
            currentHubspotDisposition: String, onDismiss: Function0<*>, onDispositionSelected: Function1<*, *>,
            composer: Composer, changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-1181817885)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(currentHubspotDisposition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.h(onDispositionSelected)) 256 else 128)
            } else {
                dirty
            }
            if ((dirtyAll and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.Y(1890788296)
                // A missing owner throws IllegalStateException before anything is drawn; owners
                // that are androidx.lifecycle.m_2 supply their defaultViewModelCreationExtras, all
                // others use z2.a_2.b.
                val owner = A2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composerImpl)
                composerImpl.Y(1729797275)
                val extras: z2.c_2 = if (owner is androidx.lifecycle.m_2) {
                    owner.defaultViewModelCreationExtras
                } else {
                    z2.a_2.b
                }
                val model = De.g_2.b0(gc.t_2::class.java, owner, null, factory, extras, composerImpl)
                composerImpl.p(false)
                composerImpl.p(false)
                val viewModel = model as gc.t_2
                composerImpl.X(1589891138)
                // The dismiss wrapper is rebuilt when the onDismiss slot reads 32 or h reports a
                // different view model.
                val dismissChanged = ((dirtyAll and 0x70) == 32) or composerImpl.h(viewModel)
                var dismissAction = composerImpl.M()
                val empty = h0.l.a
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = Ac.I_2(19, onDismiss, viewModel)
                    composerImpl.h0(dismissAction)
                }
                val onSheetDismiss = dismissAction as Function0<*>
                composerImpl.p(false)
                val rememberedScope = composerImpl.M()
                // When M() returns the empty marker, ec.z_2.e builds an h0.w_2 from h0.d_2.B with
                // EmptyCoroutineContext; otherwise the slot's value is cast to h0.w_2. Either way
                // its a field is the scope handed to the hide action.
                val coroutineScope = ((if (rememberedScope === empty) {
                    ec.z_2.e(h0.d_2.B(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    rememberedScope
                }) as h0.w_2).a
                val sheetState = d0.s2_2.f(6, 2, composerImpl, true)
                composerImpl.X(1589899105)
                // Uses the non-short-circuit or, so h and both f checks run on every pass even
                // when the first already returned true.
                val hideChanged = composerImpl.h(coroutineScope) or composerImpl.f(sheetState) or
                    composerImpl.f(onSheetDismiss)
                var hideAction = composerImpl.M()
                if (hideChanged || hideAction === empty) {
                    hideAction = Bc.e_2(coroutineScope, sheetState, onSheetDismiss, 8)
                    composerImpl.h0(hideAction)
                }
                val onHide = hideAction as Function0<*>
                composerImpl.p(false)
                val containerColor = Cb.c_2.I
                val cornerRadius = 12f
                val sheetShape = P.h_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                val emptyModifier = t0.o_2.a
                // The sheet is padded by the status-bar window insets and shaped with two 12f
                // radii and two zero radii; containerColor Cb.c_2.I is the same color used for the
                // search and referral surfaces below.
                d0.s2_2.a(onSheetDismiss, emptyModifier.windowInsetsPadding(H.d_2.e(composerImpl).statusBars), sheetState, 0.0f, sheetShape,
                    containerColor, 0L, 0.0f, 0L, null, null, null,
                    p0.b_2.c(1933519590, Ac.m_2(viewModel, currentHubspotDisposition, onHide, onDispositionSelected, 5),
                        composerImpl), composerImpl, 805306368, 384)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart lambda is Ab.n0_2 with 16; LoginScreen and both referral functions
                // reuse Ab.n0_2 with 7, 4 and 5.
                restartScope.d = Ab.n0_2(currentHubspotDisposition, onDismiss, onDispositionSelected, changed, 16)
            }
        }

        @JvmStatic
        fun SearchListContent(
            isLoading: Boolean, query: String, selected: String, items: List<*>, onBack: Function0<*>,
            onQueryChange: Function1<*, *>, onItemSelected: Function1<*, *>, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-724710756)
            // groupMarker is read on entry, before any X call or node set-up, and is used only by
            // the w call on the loading path; it is the negated H.v when O is true and F.i
            // otherwise.
            val groupMarker = if (composerImpl.O) -composerImpl.H.v else composerImpl.F.i
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(isLoading)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(query)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(items)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onBack)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onQueryChange)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onItemSelected)) 1048576 else 524288)
            }
            // Seven slots: isLoading, query, selected, items, onBack, onQueryChange,
            // onItemSelected; 0x92493 against 599186 is the same 'every slot reads 2 and bit 0
            // clear' test as above.
            if ((0x92493 and dirty) == 599186 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val focusManager = composerImpl.k(T0.o0_2.g) as y0.i_2
                val listState = I.G_2.a(0, composerImpl, 3)
                val scrollInProgress = com.amplifyframework.storage.s3.transfer.worker.a_2.e(listState.i, composerImpl, 763920378)
                val effectChanged = composerImpl.f(listState) or composerImpl.h(focusManager)
                var clearFocus = composerImpl.M()
                val empty = h0.l.a
                if (effectChanged || clearFocus === empty) {
                    clearFocus = gc.o_2(listState, focusManager, null)
                    composerImpl.h0(clearFocus)
                }
                val clearFocusEffect = clearFocus as Qd.c_2
                composerImpl.p(false)
                // The clear-focus effect is keyed by scrollInProgress and rebuilt when f reports a
                // new list state or h a new focus manager.
                h0.d_2.f(clearFocusEffect, composerImpl, scrollInProgress)
                val emptyModifier = t0.o_2.a
                val heightModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 0.9f)
                val backgroundColor = Cb.c_2.I
                val background = androidx.compose.foundation.a_2.b(heightModifier, backgroundColor, A0.Y.a)
                val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = t0.a_2.d(composerImpl, background)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composerImpl, measurePolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, localMap)
                val setCompositeKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, materialized)
                composerImpl.X(1167726851)
                d0.u_2.a(gc.l.a, null, p0.b_2.c(1123242553, fc.h_2(onBack, 5), composerImpl), null, 0.0f, null,
                    d0.j5_2.a(backgroundColor, composerImpl), composerImpl, 390, 186)
                composerImpl.X(37694481)
                // The loading path returns from inside the body: it calls w(groupMarker), sets the
                // restart lambda with variant 0 and returns, so the p(false) and p(true) calls
                // after this block never run on that path. The normal path sets the same lambda
                // with variant 1 at the end.
                if (isLoading) {
                    l5.i_2.d(composerImpl, 0)
                    composerImpl.w(groupMarker)
                    val earlyRestartScope = composerImpl.u()
                    if (earlyRestartScope != null) {
                        earlyRestartScope.d = gc.m_2(isLoading, query, selected, items, onBack, onQueryChange,
                            onItemSelected, changed, 0)
                    }
                    return
                }
                composerImpl.p(false)
                val searchHint = I9.b_2.r0(composerImpl, R.string.search_list_hint)
                val horizontalPadding = 16f
                // onQueryChange is passed twice. The mask moves query from slot 1 to slot 0 with
                // shr 3, and onQueryChange from slot 5 to slots 2 and 3 with shr 9 and shr 6;
                // 0x6000 fixes slot 4 for the modifier. Example: onQueryChange 'same' is 65536
                // (0x10000), giving 0x80 and 0x400, the 'same' values of slots 2 and 3.
                De.g_2.i(query, searchHint, onQueryChange, onQueryChange,
                    androidx.compose.foundation.layout.a_2.m(emptyModifier, horizontalPadding, 0.0f, 2), false, null,
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x6000 or ((dirty shr 9) and 0x380) or ((dirty shr 6) and 0x1c00), 96)
                H.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, horizontalPadding))
                d0.M2_2.d(null, 0.0f, Cb.c_2.D, composerImpl, 0, 3)
                // An empty items list shows one of two fallbacks chosen by Zd.o_2.G0(query); the
                // list state created above exists even when no list is shown.
                if (items.isEmpty()) {
                    composerImpl.X(1169082170)
                    if (Zd.o_2.G0(query)) {
                        composerImpl.X(1169118626)
                        a.a_2.e(R.drawable.search_list_empty, I9.b_2.r0(composerImpl, R.string.search_list_empty_title), I9.b_2.r0(composerImpl, R.string.search_list_empty_description),
                            null, null, null, null, composerImpl, 0, 120)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(1169417249)
                        a.a_2.o(null, true, composerImpl, 48, 1)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.X(1169542179)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    composerImpl.X(37731156)
                    // The list content lambda Ab.V_2 is rebuilt when h reports new items, the
                    // selected slot reads 256 or the onItemSelected slot reads 1048576.
                    val contentChanged = composerImpl.h(items) or ((dirty and 0x380) == 256) or
                        ((dirty and 0x380000) == 1048576)
                    var listContent = composerImpl.M()
                    if (contentChanged || listContent === empty) {
                        listContent = Ab.V_2(items, selected, onItemSelected, 10)
                        composerImpl.h0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    composerImpl.p(false)
                    I8.a_2.h(fillMaxSize, listState, null, false, null, null, null, false, content, composerImpl, 6, 252)
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = gc.m_2(isLoading, query, selected, items, onBack, onQueryChange, onItemSelected,
                    changed, 1)
            }
        }

        @JvmStatic
        fun AppTheme(content: p0.a_2, composer: Composer, changed: Int) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-1168257561)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(content)) 4 else 2) or changed
            } else {
                changed
            }
            // With one slot the skip test is (dirty and 3) == 2: bit 0 clear and the content slot
            // reading 2.
            if ((dirty and 3) == 2 && composerImpl.D()) {
                composerImpl.R()
            } else {
                // Shifting left by 9 moves the content slot from slot 0 to slot 3, so 'same' 2
                // becomes 1024; 0x180 fixes slot 2 for Db.b_2.a.
                d0.I1_2.a(null, null, Db.b_2.a, content, composerImpl, ((dirty shl 9) and 0x1c00) or 0x180)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = Cb.e_2(content, changed, 1)
            }
        }

        @JvmStatic
        fun SocialLoginButton(
            modifier: Modifier?, enabled: Boolean, text: String, iconRes: Int, onClick: Function0<*>,
            composer: Composer, changed: Int, default: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-1186270943)
            val modifierDefault = default and 1
            var dirty: Int
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(text)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.d(iconRes)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                if (modifierDefault != 0) {
                    modifierValue = t0.o_2.a
                }
                // onClick moves from slot 4 to slot 0 with shr 12 and enabled from slot 1 to slot
                // 2 with shl 3; 0x30000000 is or-ed in as a fixed value.
                a.a_2.s(onClick, androidx.compose.foundation.layout.c_2.e(modifierValue, 1.0f), enabled, null,
                    P.h_2.c(6f), M1.h_2.b(1f, Cb.c_2.p), null, null,
                    p0.b_2.c(-1510513901, Tb.y_2(iconRes, text, 0), composerImpl), composerImpl,
                    ((dirty shr 12) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x380), 408)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = Tb.t_2(modifierValue, enabled, text, iconRes, onClick, changed, default)
            }
        }

        @JvmStatic
        fun LoginScreen(
            signInHandler: Ac.i_2, navigateTo2FAScreen: Function1<*, *>, viewModel: Tb.Z?, composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-68511005)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(signInHandler)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(navigateTo2FAScreen)) 32 else 16)
            }
            var viewModelValue: Tb.Z?
            if (((if ((changed and 0x180) == 0) dirty or 0x80 else dirty) and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
                viewModelValue = viewModel
            } else {
                composerImpl.T()
                // The passed viewModel survives only on the skip path and when bit 0 of changed is
                // set with B() false; on the remaining path a Tb.Z is always fetched from the
                // ViewModelStoreOwner, even when one was passed, and a missing owner throws
                // IllegalStateException.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.R()
                    viewModelValue = viewModel
                } else {
                    composerImpl.Y(1890788296)
                    val owner = A2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = i3.b_2.m(owner, composerImpl)
                    composerImpl.Y(1729797275)
                    val extras: z2.c_2 = if (owner is androidx.lifecycle.m_2) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        z2.a_2.b
                    }
                    val model = De.g_2.b0(Tb.Z::class.java, owner, null, factory, extras, composerImpl)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    viewModelValue = model as Tb.Z
                }
                composerImpl.q()
                composerImpl.X(770115682)
                var loadingValue = composerImpl.M()
                val empty = h0.l.a
                if (loadingValue === empty) {
                    // Seeded once from viewModelValue.c while the slot is empty; the !! throws if
                    // a kept viewModel argument was null.
                    loadingValue = h0.d_2.R(viewModelValue!!.c, h0.Q_2.f)
                    composerImpl.h0(loadingValue)
                }
                val loadingState = loadingValue as h0.X_2<Boolean>
                composerImpl.p(false)
                val initiallyLoading = loadingState.value as Boolean
                val transition = y.C0_2.d(initiallyLoading, I9.b_2.r0(composerImpl, R.string.login_loading_transition), composerImpl, 0, 0)
                // rememberNavController gets an empty array here, so its loop adds no navigators.
                val navController = rememberNavController(emptyArray(), composerImpl)
                I9.b_2.r0(composerImpl, R.string.login_logo_scale)
                val converter = y.F0_2.a
                val currentState = transition.a
                val isCurrentlyLoading = currentState.h() as Boolean
                composerImpl.X(303709327)
                // Each pair takes its start value from transition.a and its end value from
                // transition.d; while both read false, scale stays 1.0f and offset 0.8f.
                val initialScale = if (isCurrentlyLoading) 0.22f else 1.0f
                composerImpl.p(false)
                val targetStateValue = transition.d
                val isTargetLoading = targetStateValue.value as Boolean
                composerImpl.X(303709327)
                val targetScale = if (isTargetLoading) 0.22f else 1.0f
                composerImpl.p(false)
                composerImpl.X(1936919124)
                // Scale uses a y.e_2.t spec with 1200 and y.w_2(0.85f, 0.0f, 0.15f, 1.0f); offset
                // below uses 1200 with null in that place.
                val scaleSpec = y.e_2.t(1200, 0, y.w_2(0.85f, 0.0f, 0.15f, 1.0f), 2)
                composerImpl.p(false)
                val logoScale = y.C0_2.b(transition, initialScale, targetScale, scaleSpec, converter, composerImpl, 0)
                I9.b_2.r0(composerImpl, R.string.login_logo_offset)
                val isCurrentlyLoadingForOffset = currentState.h() as Boolean
                composerImpl.X(598417360)
                val initialOffset = if (isCurrentlyLoadingForOffset) 0.4f else 0.8f
                composerImpl.p(false)
                val isTargetLoadingForOffset = targetStateValue.value as Boolean
                composerImpl.X(598417360)
                val targetOffset = if (isTargetLoadingForOffset) 0.4f else 0.8f
                composerImpl.p(false)
                composerImpl.X(651101547)
                val offsetSpec = y.e_2.t(1200, 0, null, 6)
                composerImpl.p(false)
                val logoOffset = y.C0_2.b(transition, initialOffset, targetOffset, offsetSpec, converter, composerImpl, 0)
                M1.h_2.m(androidx.compose.ui.draw.a_2.d(androidx.compose.foundation.layout.c_2.c,
                    I8.a_2.U(R.drawable.login_background, composerImpl, 0), null, Q0.i_2.g, 0.0f, null, 54), null, A0.z_2.j, 0L, null,
                    0.0f, p0.b_2.c(-1935048409, Tb.C_2(logoScale, logoOffset, navController, viewModelValue,
                        signInHandler, navigateTo2FAScreen), composerImpl), composerImpl, 1573248, 58)
                val unit = Cd.C_2.a
                composerImpl.X(770285785)
                val viewModelChanged = composerImpl.h(viewModelValue)
                var loadingCollector = composerImpl.M()
                // The loading collector is rebuilt only when h reports another view model;
                // loadingState is the same remembered object and needs no key.
                if (viewModelChanged || loadingCollector === empty) {
                    loadingCollector = Tb.D_2(viewModelValue, loadingState, null)
                    composerImpl.h0(loadingCollector)
                }
                val collectEffect = loadingCollector as Qd.c_2
                composerImpl.p(false)
                h0.d_2.f(collectEffect, composerImpl, unit)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // Restart gets the resolved viewModelValue, which may be a freshly fetched view
                // model rather than the argument.
                restartScope.d = Ab.n0_2(signInHandler, navigateTo2FAScreen, viewModelValue, changed, 7)
            }
        }

        @JvmStatic
        fun LoginContent(
            viewModel: Tb.Z, initialFlag: Boolean, signInHandler: Ac.i_2, navigateTo2FAScreen: Function1<*, *>,
            navigateToForgetPassword: Function0<*>, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-1981477024)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(initialFlag)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(signInHandler)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(navigateTo2FAScreen)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(navigateToForgetPassword)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val loginState = i0.F_2.p(viewModel.g, composerImpl)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val density = composerImpl.k(T0.o0_2.f) as o1.b_2
                composerImpl.X(-1506245351)
                var passwordSectionValue = composerImpl.M()
                val empty = h0.l.a
                val policy = h0.Q_2.f
                if (passwordSectionValue === empty) {
                    passwordSectionValue = h0.d_2.R(false, policy)
                    composerImpl.h0(passwordSectionValue)
                }
                val showPasswordSection = passwordSectionValue as h0.X_2<Boolean>
                var secondarySectionValue = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1506242503, composerImpl, false)
                if (secondarySectionValue === empty) {
                    secondarySectionValue = h0.d_2.R(false, policy)
                    composerImpl.h0(secondarySectionValue)
                }
                val showSecondarySection = secondarySectionValue as h0.X_2<Boolean>
                var loginStepValue = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1506240033, composerImpl, false)
                if (loginStepValue === empty) {
                    loginStepValue = h0.d_2.R(Tb.e_2.b, policy)
                    composerImpl.h0(loginStepValue)
                }
                val loginStep = loginStepValue as h0.X_2<Any?>
                var secondaryStepValue = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1506236248, composerImpl, false)
                if (secondaryStepValue === empty) {
                    secondaryStepValue = h0.d_2.R(Tb.f_2.b, policy)
                    composerImpl.h0(secondaryStepValue)
                }
                val secondaryStep = secondaryStepValue as h0.X_2<Any?>
                composerImpl.p(false)
                val unit = Cd.C_2.a
                composerImpl.X(-1506229744)
                // The effect is rebuilt when the signInHandler slot reads 256, the initialFlag
                // slot reads 32, h reports a different view model or the navigateTo2FAScreen slot
                // reads 2048; a change only to navigateToForgetPassword does not rebuild it.
                val effectChanged = ((dirty and 0x380) == 256) or
                    (((dirty and 0x70) == 32) or composerImpl.h(viewModel) or ((dirty and 0x1c00) == 2048))
                var loginEffectValue = composerImpl.M()
                if (effectChanged || loginEffectValue === empty) {
                    // The effect collects the view model's login states (app/login/StateCollectJob.kt),
                    // each one handled by Tb.F_2.
                    val collectStates: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                        app.login.stateCollectJob(viewModel, initialFlag, signInHandler, showPasswordSection,
                            showSecondarySection, loginStep, secondaryStep, navigateTo2FAScreen as (Any) -> Unit)
                    }
                    loginEffectValue = collectStates
                    composerImpl.h0(loginEffectValue)
                }
                val loginEffect = loginEffectValue as Qd.c_2
                composerImpl.p(false)
                h0.d_2.f(loginEffect, composerImpl, unit)
                val centerHorizontally = t0.b_2.D
                val emptyModifier = t0.o_2.a
                val columnPolicy = H.B_2.a(H.m_2.c, centerHorizontally, composerImpl, 48)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, emptyModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocalMap = S0.i_2.f
                h0.d_2.Z(setLocalMap, composerImpl, columnLocalMap)
                val setCompositeKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                    S3.u_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, columnMaterialized)
                val titleModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 54f, 0.0f, 0.0f, 13)
                val titleText = I9.b_2.r0(composerImpl, R.string.login_title)
                val typographyLocal = W.q4_2.b
                val titleStyle = (composerImpl.k(typographyLocal) as W.p4_2).e
                W.o4_2.b(titleText, titleModifier, 0L, 0L, null, g1.y_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 196656, 0, 65500)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 10f, 0.0f, 42f, 5)
                val subtitleText = I9.b_2.r0(composerImpl, R.string.login_subtitle)
                val subtitleStyle = (composerImpl.k(typographyLocal) as W.p4_2).i
                val secondaryTextColor = Cb.c_2.t0
                W.o4_2.b(subtitleText, subtitleModifier, secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, subtitleStyle, composerImpl, 48, 0, 65528)
                val emailModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 12f, 7)
                // viewModel.j.value is cast to a non-null String, so a null value throws here.
                val email = viewModel.j.value as String
                val fieldStyle = (composerImpl.k(typographyLocal) as W.p4_2).j
                val emailEnabled = loginState.value !is Tb.K_2
                val primaryTextColor = Cb.c_2.q0
                val containerColor = Cb.c_2.I
                val accentColor = Cb.c_2.a
                val borderColor = Cb.c_2.p
                val colors = W.Q3_2.h(primaryTextColor, containerColor, accentColor, borderColor, secondaryTextColor,
                    composerImpl, 1572762)
                val keyboardOptions = Q.i0_2(0, null, 6, 6, null, 115)
                composerImpl.X(-1867943841)
                // The keyboard action and the value-change lambda come from Tb.r_2 with the view
                // model and variants 0 and 1, and each is rebuilt only when h reports a different
                // view model.
                val keyboardActionChanged = composerImpl.h(viewModel)
                var keyboardAction = composerImpl.M()
                if (keyboardActionChanged || keyboardAction === empty) {
                    keyboardAction = Tb.r_2(viewModel, 0)
                    composerImpl.h0(keyboardAction)
                }
                val onKeyboardAction = keyboardAction as Function1<*, *>
                composerImpl.p(false)
                val keyboardActions = Q.h0_2(null, onKeyboardAction, null, 59)
                composerImpl.X(-1867991423)
                val valueChangeChanged = composerImpl.h(viewModel)
                var valueChange = composerImpl.M()
                if (valueChangeChanged || valueChange === empty) {
                    valueChange = Tb.r_2(viewModel, 1)
                    composerImpl.h0(valueChange)
                }
                val onEmailChange = valueChange as Function1<*, *>
                composerImpl.p(false)
                W.j2_2.a(email, onEmailChange, emailModifier, emailEnabled, false, fieldStyle, null, Tb.c_2.a, null,
                    p0.b_2.c(-1262587059, Ab.v1_2(viewModel, 2), composerImpl), false, null, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, colors, composerImpl, 817889664, 24960, 494928)
                val passwordSectionVisible = showPasswordSection.value as Boolean
                composerImpl.X(-1867936690)
                // Four offset lambdas come from Tb.v_2 with density and variants 0 to 3: 0 and 1
                // for the password section's enter and exit, 2 and 3 for the secondary section;
                // each is rebuilt when f reports a new density.
                val enterDensityChanged = composerImpl.f(density)
                var enterOffsetValue = composerImpl.M()
                if (enterDensityChanged || enterOffsetValue === empty) {
                    enterOffsetValue = Tb.v_2(density, 0)
                    composerImpl.h0(enterOffsetValue)
                }
                val enterOffset = enterOffsetValue as Function1<*, *>
                composerImpl.p(false)
                val slideIn = x.D_2.n(enterOffset, 1)
                val top = t0.b_2.j
                val passwordEnter = slideIn.a(x.D_2.d(top, 13))
                composerImpl.X(-1867931155)
                val exitDensityChanged = composerImpl.f(density)
                var exitOffsetValue = composerImpl.M()
                if (exitDensityChanged || exitOffsetValue === empty) {
                    exitOffsetValue = Tb.v_2(density, 1)
                    composerImpl.h0(exitOffsetValue)
                }
                val exitOffset = exitOffsetValue as Function1<*, *>
                composerImpl.p(false)
                // The password section enters with x.D_2.n over the first offset combined with
                // x.D_2.d(top, 13) and exits with x.D_2.p over the second combined with
                // x.D_2.k(top, 13); the secondary section below repeats this with offsets 2 and 3.
                androidx.compose.animation.a_2.c(passwordSectionVisible, null, passwordEnter,
                    x.D_2.p(exitOffset, 1).a(x.D_2.k(top, 13)), null,
                    p0.b_2.c(-1857532242, Ab.K_2(3, viewModel, loginState), composerImpl), composerImpl, 1572870, 18)
                androidx.compose.animation.a_2.c(loginState.value is Tb.J_2, null, null, null, null,
                    p0.b_2.c(132943461, Ab.L_2(loginState, 2), composerImpl), composerImpl, 1572870, 30)
                androidx.compose.animation.a_2.c(loginState.value is Tb.L_2, null, null, null, null,
                    p0.b_2.c(1139866150, Tb.H_2(navigateToForgetPassword, 0), composerImpl), composerImpl, 1572870, 30)
                val fullWidthMin = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), H.r0_2.Min)
                val verticalSpacing = 16f
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(fullWidthMin, 0.0f, verticalSpacing, 0.0f, 0.0f, 13)
                val buttonShape = P.h_2.c(6f)
                val buttonEnabled = loginState.value !is Tb.K_2
                val buttonColors = W.V_2.a(Cb.c_2.l, 0L, Cb.c_2.m, 0L, composerImpl, 0, 10)
                composerImpl.X(-1867872341)
                // The login click Ab.a1_2 captures loginStep, loginState, viewModel and context
                // and is rebuilt when any of the three checks reports a change; all three run
                // because or does not short-circuit.
                val clickChanged = composerImpl.h(viewModel) or composerImpl.f(loginState) or composerImpl.h(context)
                var loginClick = composerImpl.M()
                if (clickChanged || loginClick === empty) {
                    loginClick = Ab.a1_2(2, loginStep, loginState, viewModel, context)
                    composerImpl.h0(loginClick)
                }
                val onLoginClick = loginClick as Function0<*>
                composerImpl.p(false)
                a.a_2.c(onLoginClick, buttonModifier, buttonEnabled, null, null, buttonShape, null, buttonColors, null,
                    p0.b_2.c(-238534202, Tb.G_2(loginState, loginStep, 0), composerImpl), composerImpl, 805306416, 344)
                // The divider row reuses constructor and the setter values captured for the
                // column, and its p(true) comes right after the second divider; the final p(true)
                // of the method pairs with the column's b0.
                val dividerRowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), 0.0f, 30f, 1)
                val centerVertically = t0.b_2.k
                val rowPolicy = H.E0_2.b(H.m_2.a, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = t0.a_2.d(composerImpl, dividerRowModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(setMeasurePolicy, composerImpl, rowPolicy)
                h0.d_2.Z(setLocalMap, composerImpl, rowLocalMap)
                if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                    S3.u_2.t(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(setModifier, composerImpl, rowMaterialized)
                val rowScope = H.I0_2.a
                // rowScope.a receives 0.4f, 0.2f and 0.4f with true for the two dividers and the
                // login_or text.
                d5.c_2.d(rowScope.a(emptyModifier, 0.4f, true), borderColor, 0.0f, 0.0f, composerImpl, 0, 12)
                val dividerTextModifier = rowScope.a(emptyModifier, 0.2f, true)
                W.o4_2.b(I9.b_2.r0(composerImpl, R.string.login_or), dividerTextModifier, secondaryTextColor, 0L, null, null,
                    null, 0L, null, n1.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130552)
                d5.c_2.d(rowScope.a(emptyModifier, 0.4f, true), borderColor, 0.0f, 0.0f, composerImpl, 0, 12)
                composerImpl.p(true)
                val secondarySectionVisible = showSecondarySection.value as Boolean
                composerImpl.X(-1867789202)
                val secondaryEnterChanged = composerImpl.f(density)
                var secondaryEnterValue = composerImpl.M()
                if (secondaryEnterChanged || secondaryEnterValue === empty) {
                    secondaryEnterValue = Tb.v_2(density, 2)
                    composerImpl.h0(secondaryEnterValue)
                }
                val secondaryEnterOffset = secondaryEnterValue as Function1<*, *>
                composerImpl.p(false)
                val secondaryEnter = x.D_2.n(secondaryEnterOffset, 1).a(x.D_2.d(top, 13))
                composerImpl.X(-1867783667)
                val secondaryExitChanged = composerImpl.f(density)
                var secondaryExitValue = composerImpl.M()
                if (secondaryExitChanged || secondaryExitValue === empty) {
                    secondaryExitValue = Tb.v_2(density, 3)
                    composerImpl.h0(secondaryExitValue)
                }
                val secondaryExitOffset = secondaryExitValue as Function1<*, *>
                composerImpl.p(false)
                // The secondary section's content Ac.m_2 captures viewModel, loginState, loginStep
                // and secondaryStep, the same state objects that the login click and the
                // state-collecting effect hold.
                androidx.compose.animation.a_2.c(secondarySectionVisible, null, secondaryEnter,
                    x.D_2.p(secondaryExitOffset, 1).a(x.D_2.k(top, 13)), null,
                    p0.b_2.c(2146788839, Ac.m_2(viewModel, loginState, loginStep, secondaryStep), composerImpl),
                    composerImpl, 1572870, 18)
                val firstProviderModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, 0.0f,
                    verticalSpacing, 7)
                val firstProviderEnabled = loginState.value !is Tb.K_2
                val firstProviderText = I9.b_2.r0(composerImpl, R.string.login_provider_first)
                composerImpl.X(-1867741807)
                val firstProviderChanged = composerImpl.h(context) or composerImpl.h(viewModel)
                var firstProviderClick = composerImpl.M()
                if (firstProviderChanged || firstProviderClick === empty) {
                    firstProviderClick = Tb.w_2(context, viewModel, 0)
                    composerImpl.h0(firstProviderClick)
                }
                val onFirstProviderClick = firstProviderClick as Function0<*>
                composerImpl.p(false)
                // The first provider button passes changed 6 and default 0, so SocialLoginButton
                // skips the f check for its modifier; the second passes null with default 1, so
                // t0.o_2.a is substituted. Both clicks come from Tb.w_2 with context, viewModel
                // and variants 0 and 1.
                SocialLoginButton(firstProviderModifier, firstProviderEnabled, firstProviderText, R.drawable.ic_login_provider_first,
                    onFirstProviderClick, composerImpl, 6, 0)
                val secondProviderEnabled = loginState.value !is Tb.K_2
                val secondProviderText = I9.b_2.r0(composerImpl, R.string.login_provider_second)
                composerImpl.X(-1867727468)
                val secondProviderChanged = composerImpl.h(context) or composerImpl.h(viewModel)
                var secondProviderClick = composerImpl.M()
                if (secondProviderChanged || secondProviderClick === empty) {
                    secondProviderClick = Tb.w_2(context, viewModel, 1)
                    composerImpl.h0(secondProviderClick)
                }
                val onSecondProviderClick = secondProviderClick as Function0<*>
                composerImpl.p(false)
                SocialLoginButton(null, secondProviderEnabled, secondProviderText, R.drawable.ic_login_provider_second, onSecondProviderClick,
                    composerImpl, 0, 1)
                composerImpl.p(true)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = Tb.u_2(viewModel, initialFlag, signInHandler, navigateTo2FAScreen,
                    navigateToForgetPassword, changed, 1)
            }
        }

        @JvmStatic
        fun PasswordField(
            modifier: Modifier?, value: String, onValueChange: Function1<*, *>, onDoneKeyBoardAction: Function0<*>,
            enabled: Boolean, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-560563465)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onValueChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onDoneKeyBoardAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
            }
            val modifierValue: Modifier?
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
                modifierValue = modifier
            } else {
                val emptyModifier = t0.o_2.a
                composerImpl.X(-1470471061)
                var visibleValue = composerImpl.M()
                val empty = h0.l.a
                if (visibleValue === empty) {
                    visibleValue = h0.d_2.R(false, h0.Q_2.f)
                    composerImpl.h0(visibleValue)
                }
                val passwordVisible = visibleValue as h0.X_2<Boolean>
                composerImpl.p(false)
                val fieldModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7)
                val fieldStyle = (composerImpl.k(W.q4_2.b) as W.p4_2).j
                val transformation: app.calllog.ui.N_2 = if (passwordVisible.value as Boolean) app.calllog.ui.M_2.a else i1.w_2()
                val primaryTextColor = Cb.c_2.q0
                val secondaryTextColor = Cb.c_2.t0
                val colors = W.Q3_2.h(primaryTextColor, Cb.c_2.I, Cb.c_2.a, Cb.c_2.p, secondaryTextColor, composerImpl,
                    1572762)
                val keyboardOptions = Q.i0_2(0, null, 7, 7, null, 115)
                composerImpl.X(-1470414541)
                // The Done action wraps onDoneKeyBoardAction with Bc.g_2 and 5 and goes in the
                // first Q.h0_2 position, while the email fields put their action in the second; it
                // is rebuilt only when that slot reads 2048.
                val doneChanged = (dirty and 0x1c00) == 2048
                var doneAction = composerImpl.M()
                if (doneChanged || doneAction === empty) {
                    doneAction = Bc.g_2(onDoneKeyBoardAction, 5)
                    composerImpl.h0(doneAction)
                }
                val onDone = doneAction as Function1<*, *>
                composerImpl.p(false)
                val keyboardActions = Q.h0_2(onDone, null, null, 62)
                composerImpl.X(-1470461722)
                val valueChangeChanged = (dirty and 0x380) == 256
                var valueChange = composerImpl.M()
                if (valueChangeChanged || valueChange === empty) {
                    valueChange = Ab.Z0_2(onValueChange, 2)
                    composerImpl.h0(valueChange)
                }
                val onChange = valueChange as Function1<*, *>
                composerImpl.p(false)
                val label = Tb.c_2.d
                val trailingIcon = p0.b_2.c(332403630, Kc.v_2(passwordVisible, 1), composerImpl)
                val shifted = dirty shr 3
                // Shifting by 3 moves value from slot 1 to slot 0 and enabled from slot 4 to slot
                // 3; masking with 0x1c00 drops bit 12, the low bit of the enabled slot. Example:
                // enabled 'same' 0x2000 becomes 0x400.
                W.j2_2.a(value, onChange, fieldModifier, enabled, false, fieldStyle, null, label, null, trailingIcon,
                    false, transformation, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors,
                    composerImpl, (shifted and 0xe) or 0x30c00000 or (shifted and 0x1c00), 24960, 492880)
                modifierValue = emptyModifier
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = Tb.u_2(modifierValue, value, onValueChange, onDoneKeyBoardAction, enabled, changed)
            }
        }

        @JvmStatic
        fun ReferralBottomSheet(
            state: W7.V_2, startReferringClicked: Function0<*>, onDismiss: Function0<*>, composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-1051081020)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(startReferringClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val sheetHeight = W7.f0_2(1.0f)
                val cornerRadius = 12f
                io.sentry.config.a_2.b(state, null, false, sheetHeight,
                    P.h_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12), 0L, 0L, 0.0f, null, Jc.c_2.a,
                    p0.b_2.c(-1507285866, Jc.f_2(startReferringClicked, onDismiss, 0), composerImpl), composerImpl,
                    (dirty and 0xe) or 0x30000000, 6, 486)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = Ab.n0_2(state, startReferringClicked, onDismiss, changed, 4)
            }
        }

        @JvmStatic
        fun ReferralSheetContent(
            modifier: Modifier?, startReferringClicked: Function0<*>, onDismiss: Function0<*>, composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-1967306513)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(startReferringClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 256 else 128)
            }
            val modifierValue: Modifier?
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.R()
                modifierValue = modifier
            } else {
                val emptyModifier = t0.o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                val cornerRadius = 12f
                val clipped = i1.o_2.p(fullWidth, P.h_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
                val topStart = t0.b_2.a
                val boxPolicy = H.t_2.e(topStart, false)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = t0.a_2.d(composerImpl, clipped)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, boxPolicy)
                val setLocalMap = S0.i_2.f
                h0.d_2.Z(setLocalMap, composerImpl, boxLocalMap)
                val setCompositeKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                    S3.u_2.t(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The column repeats the box's 12f clip and adds the Cb.c_2.I background through
                // a_2.b.
                val columnModifier = androidx.compose.foundation.a_2.b(i1.o_2.p(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
                    P.h_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), Cb.c_2.I, A0.Y.a)
                val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, columnModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(setMeasurePolicy, composerImpl, columnPolicy)
                h0.d_2.Z(setLocalMap, composerImpl, columnLocalMap)
                if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                    S3.u_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(setModifier, composerImpl, columnMaterialized)
                val imageModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                val painter = I8.a_2.U(R.drawable.referral_header, composerImpl, 0)
                val contentScale = Q0.i_2.a
                val center = t0.b_2.e
                modifierValue = emptyModifier
                a.a_2.k(painter, null, imageModifier, center, contentScale, 0.0f, null, composerImpl, 28080, 96)
                Z5.s_2.s(null, composerImpl, 0)
                val horizontalPadding = 24f
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(
                    emptyModifier, horizontalPadding, cornerRadius, horizontalPadding, 22f), 1.0f)
                val contentHorizontalPadding = 20f
                val contentVerticalPadding = 14f
                val contentPadding = H.A0_2(contentHorizontalPadding, contentVerticalPadding, contentHorizontalPadding,
                    contentVerticalPadding)
                val buttonShape = P.h_2.c(6f)
                // startReferringClicked moves from slot 1 to slot 0 with shr 3; below, onDismiss
                // moves from slot 2 to slot 0 with shr 6.
                d0.M2_2.b(startReferringClicked, buttonModifier, false, buttonShape,
                    d0.y_2.a(Cb.c_2.a, 0L, 0L, 0L, composerImpl, 14), null, null, contentPadding, null, Jc.c_2.b,
                    composerImpl, ((dirty shr 3) and 0xe) or 0x30c00000, 356)
                // This p(true) pairs with the column's b0; the last one in the method pairs with
                // the box's.
                composerImpl.p(true)
                val closePadding = 10f
                // The close button sits at topStart with 10f padding on two sides and
                // t0.a_2.e(..., 1.0f), placed after the column in the box.
                d0.M2_2.e(onDismiss, t0.a_2.e(boxScope.a(androidx.compose.foundation.layout.a_2.o(emptyModifier,
                    closePadding, closePadding, 0.0f, 0.0f, 12), topStart), 1.0f), false, null, null, Jc.c_2.c,
                    composerImpl, ((dirty shr 6) and 0xe) or 0x30000, 28)
                composerImpl.p(true)
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = Ab.n0_2(modifierValue, startReferringClicked, onDismiss, changed, 5)
            }
        }

        @JvmStatic
        fun animateBorderStroke(
            enabled: Boolean, isError: Boolean, interactionSource: G.k_2, colors: W.J3_2,
            focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Composer, changed: Int
        ): h0.Q0_2 {
            // collectIsFocusedAsState runs twice, once before X(998675979) for thickness and once
            // inside it for color, each with its own slots and collector. (changed shr 6) and 0xe
            // moves the interactionSource slot to slot 0; the 0x1ffe mask on the second call keeps
            // the same bits.
            val focused = collectIsFocusedAsState(interactionSource, composer, (changed shr 6) and 0xe)
            val textFieldColors = colors as W.C0_2
            val composerImpl = composer as h0.p_2
            composerImpl.X(998675979)
            val focusedForColor = collectIsFocusedAsState(interactionSource, composerImpl, ((changed and 0x1ffe) shr 6) and 0xe)
            val targetColor: Long
            if (!enabled) {
                targetColor = textFieldColors.h
            } else if (isError) {
                targetColor = textFieldColors.g
            } else if (focusedForColor.value as Boolean) {
                targetColor = textFieldColors.e
            } else {
                targetColor = textFieldColors.f
            }
            val colorState: h0.Q0_2
            if (enabled) {
                composerImpl.X(1613846559)
                colorState = x.Q_2.a(targetColor, y.e_2.t(150, 0, null, 6), null, composerImpl, 48, 12)
                composerImpl.p(false)
            } else {
                composerImpl.X(1613949417)
                colorState = h0.d_2.V(A0.z_2(targetColor), composerImpl)
                composerImpl.p(false)
            }
            composerImpl.p(false)
            val targetThickness = if (focused.value as Boolean) focusedBorderThickness else unfocusedBorderThickness
            val thicknessState: h0.Q0_2
            if (enabled) {
                composerImpl.X(772641254)
                thicknessState = y.h_2.a(targetThickness, y.e_2.t(150, 0, null, 6), composerImpl, 48)
                composerImpl.p(false)
            } else {
                composerImpl.X(772737540)
                thicknessState = h0.d_2.V(o1.e_2(unfocusedBorderThickness), composerImpl)
                composerImpl.p(false)
            }
            // The final state is built with composer rather than composerImpl; both name the same
            // object.
            return h0.d_2.V(C.w_2((thicknessState.value as o1.e_2).a, A0.g0_2((colorState.value as A0.z_2).a)), composer)
        }

        @JvmStatic
        fun createNavController(context: Context): J3.I_2 {
            val navController = J3.I_2(context)
            val navigatorProvider = navController.v_3
            navigatorProvider.a(L3.g_2(navigatorProvider))
            navController.v_3.a(L3.i_2())
            navController.v_3.a(L3.p_2())
            return navController
        }

        @JvmStatic
        fun credentialsSourceFromProfile(profile: aws.sdk.kotlin.runtime.config.profile.ConfigSection): K0.c_2 {
            val credentialSource = profile.getOrNull("credential_source")
            val source: K0.c_2
            if (credentialSource != null) {
                source = H4.b_2(credentialSource)
            } else {
                val roleArn = profile.getOrNull("role_arn")
                val tokenFile = profile.getOrNull("web_identity_token_file")
                val sessionName = profile.getOrNull("role_session_name")
                val profileName = profile.name
                var result: M1.h_2?
                if (tokenFile == null) {
                    result = null
                } else if (roleArn == null) {
                    result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (", profileName,
                        ") missing `role_arn`"))
                } else {
                    result = H4.g_2(H4.e_2(roleArn, tokenFile, sessionName))
                }
                if (result == null) {
                    // Any one of the four sso_ keys selects SSO, after which all four are required
                    // and the first missing one is reported in the order start URL, region,
                    // account id, role name. Example: a profile with only sso_region fails with
                    // the missing `sso_start_url` error.
                    if (!profile.contains("sso_start_url") && !profile.contains("sso_region") &&
                        !profile.contains("sso_account_id") && !profile.contains("sso_role_name")
                    ) {
                        result = null
                    } else {
                        val startUrl = profile.getOrNull("sso_start_url")
                        if (startUrl == null) {
                            result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (",
                                profileName, ") missing `sso_start_url`"))
                        } else {
                            val region = profile.getOrNull("sso_region")
                            if (region == null) {
                                result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (",
                                    profileName, ") missing `sso_region`"))
                            } else {
                                val accountId = profile.getOrNull("sso_account_id")
                                if (accountId == null) {
                                    result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (",
                                        profileName, ") missing `sso_account_id`"))
                                } else {
                                    val roleName = profile.getOrNull("sso_role_name")
                                    if (roleName == null) {
                                        result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n(
                                            "profile (", profileName, ") missing `sso_role_name`"))
                                    } else {
                                        result = H4.g_2(H4.d_2(startUrl, region, accountId, roleName))
                                    }
                                }
                            }
                        }
                    }
                }
                if (result == null) {
                    // credential_process is tried only when neither web identity nor SSO produced
                    // a result.
                    if (!profile.contains("credential_process")) {
                        result = null
                    } else {
                        // Here contains was true but getOrNull returned null, meaning the key is
                        // present without a string value. That case is reported as missing rather than
                        // falling through to static credentials.
                        val process = profile.getOrNull("credential_process")
                        if (process == null) {
                            result = H4.f_2(com.amplifyframework.storage.s3.transfer.worker.a_2.n("profile (",
                                profileName, ") missing `credential_process`"))
                        } else {
                            result = H4.g_2(H4.c_2(process))
                        }
                    }
                }
                if (result == null) {
                    // Static keys are the last stage and always produce a result, so result is
                    // non-null after this line.
                    result = staticCredentialsFromProfile(profile)
                }
                // Error results are raised as ProviderConfigurationException carrying result.h. Any result that is neither
                // H4.g_2 nor H4.f_2 becomes NoWhenBranchMatchedException. Only an H4.g_2 reaches the
                // assignment below.
                if (result !is H4.g_2) {
                    if (result is H4.f_2) {
                        throw aws.sdk.kotlin.runtime.auth.credentials.ProviderConfigurationException(result.h, null)
                    }
                    throw NoWhenBranchMatchedException()
                }
                source = result.h
            }
            return source
        }

        @JvmStatic
        suspend fun throwCognitoIdentityError(context: ExecutionContext, call: HttpResponse): Nothing {
            // The body is read into a byte array once, and that same array feeds both withPayload and
            // RestJsonErrorDeserializer.deserialize.
            val payload = call.body.readAll() as ByteArray
            val response = call.withPayload(payload)
            val errorDetails: ErrorDetails
            try {
                errorDetails = RestJsonErrorDeserializer.deserialize(call.headers, payload)
            } catch (e: Exception) {
                // A body that RestJsonErrorDeserializer cannot parse becomes X4.a_2 with the parse
                // exception as cause, and hb.g_2.x gets null details.
                val exception = X4.a_2("Failed to parse response as 'awsJson1_1' error", e)
                hb.g_2.x(exception, response, null)
                throw exception
            }
            // The code string must match exactly, case included. The cast to X4.a_2 throws
            // ClassCastException if a deserializer returns another type.
            val exception: X4.a_2 = when (errorDetails.code) {
                "LimitExceededException" -> B4.b_2(20).a(context, response) as X4.a_2
                "NotAuthorizedException" -> B4.b_2(21).a(context, response) as X4.a_2
                "ExternalServiceException" -> B4.b_2(14).a(context, response) as X4.a_2
                "ResourceConflictException" -> B4.b_2(22).a(context, response) as X4.a_2
                "InternalErrorException" -> B4.b_2(17).a(context, response) as X4.a_2
                "TooManyRequestsException" -> B4.b_2(24).a(context, response) as X4.a_2
                "InvalidParameterException" -> B4.b_2(19).a(context, response) as X4.a_2
                "ResourceNotFoundException" -> B4.b_2(23).a(context, response) as X4.a_2
                else -> {
                    // An unrecognised code keeps errorDetails.message as the message. It is still
                    // passed through hb.g_2.x before being thrown.
                    val unknown = X4.a_2(errorDetails.message)
                    hb.g_2.x(unknown, response, errorDetails)
                    throw unknown
                }
            }
            hb.g_2.x(exception, response, errorDetails)
            throw exception
        }

        @JvmStatic
        suspend fun throwSignUpError(context: ExecutionContext, call: HttpResponse): Nothing {
            val payload = call.body.readAll() as ByteArray
            val response = call.withPayload(payload)
            val errorDetails: ErrorDetails
            try {
                errorDetails = RestJsonErrorDeserializer.deserialize(call.headers, payload)
            } catch (e: Exception) {
                val exception = c5.u_2("Failed to parse response as 'awsJson1_1' error", e)
                hb.g_2.x(exception, response, null)
                throw exception
            }
            // Fifteen codes are mapped. The same numbers appear for both d5.m_2 and d5.y0_2, for
            // example 10 for InternalErrorException and for UsernameExistsException, so a mapping
            // is identified by class and number together.
            val exception: c5.u_2 = when (errorDetails.code) {
                "InvalidEmailRoleAccessPolicyException" -> d5.m_2(11).a(context, response) as c5.u_2
                "InvalidPasswordException" -> d5.m_2(14).a(context, response) as c5.u_2
                "NotAuthorizedException" -> d5.m_2(21).a(context, response) as c5.u_2
                "InvalidLambdaResponseException" -> d5.m_2(12).a(context, response) as c5.u_2
                "UsernameExistsException" -> d5.y0_2(10).a(context, response) as c5.u_2
                "InvalidSmsRoleAccessPolicyException" -> d5.m_2(15).a(context, response) as c5.u_2
                "InvalidSmsRoleTrustRelationshipException" -> d5.m_2(16).a(context, response) as c5.u_2
                "ForbiddenException" -> d5.m_2(4).a(context, response) as c5.u_2
                "InternalErrorException" -> d5.m_2(10).a(context, response) as c5.u_2
                "UserLambdaValidationException" -> d5.y0_2(7).a(context, response) as c5.u_2
                "UnexpectedLambdaException" -> d5.y0_2(2).a(context, response) as c5.u_2
                "TooManyRequestsException" -> d5.y0_2(0).a(context, response) as c5.u_2
                "InvalidParameterException" -> d5.m_2(13).a(context, response) as c5.u_2
                "ResourceNotFoundException" -> d5.m_2(24).a(context, response) as c5.u_2
                "CodeDeliveryFailureException" -> B4.b_2(27).a(context, response) as c5.u_2
                else -> {
                    val unknown = c5.u_2(errorDetails.message)
                    hb.g_2.x(unknown, response, errorDetails)
                    throw unknown
                }
            }
            hb.g_2.x(exception, response, errorDetails)
            throw exception
        }

        @JvmStatic
        fun typeToName(type: Type): String {
            val name: String
            if (type is Class<*>) {
                if (type.isArray) {
                    val components = generateSequence(type, ArrayComponentStep.INSTANCE)
                    val builder = StringBuilder().append((components.last() as Class<*>).name)
                    var count = 0
                    val iterator = components.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        // Throws ArithmeticException if the element count wraps past
                        // Int.MAX_VALUE.
                        if (++count < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                    name = builder.append("[]".repeat(count)).toString()
                } else {
                    name = type.name
                }
            } else {
                name = type.toString()
            }
            return name
        }

        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: E.o0_2) {
            if (orientation == E.o0_2.Vertical) {
                if (o1.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (o1.a_2.i(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        @JvmStatic
        fun collectIsFocusedAsState(interactionSource: G.k_2, composer: Composer, changed: Int): h0.X_2<Boolean> {
            val composerImpl = composer as h0.p_2
            var focusedValue = composerImpl.M()
            val empty = h0.l.a
            if (focusedValue === empty) {
                focusedValue = h0.d_2.R(false, h0.Q_2.f)
                composerImpl.h0(focusedValue)
            }
            val isFocused = focusedValue as h0.X_2<Boolean>
            // Decides from the source's slot whether to rebuild the collector: slot 0 or any value
            // with bit 3 set asks f, 2 and 6 never rebuild, and 4 rebuilds without asking.
            // Example: 0 xor 6 = 6 > 4 asks f; 2 xor 6 = 4 does not, and 2 and 6 is 2, not 4; for
            // 4, 4 xor 6 = 2 fails the first test but 4 and 6 = 4 passes the second.
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composerImpl.f(interactionSource)) ||
                (changed and 6) == 4
            var collector = composerImpl.M()
            if (sourceChanged || collector === empty) {
                collector = G.g_2(interactionSource, isFocused, null)
                composerImpl.h0(collector)
            }
            h0.d_2.f(collector as Qd.c_2, composerImpl, interactionSource)
            return isFocused
        }

        @JvmStatic
        fun getNameValueQuery(typeReference: kotlin.jvm.internal.B_2, useWrapperClass: Boolean): Type {
            val classifier = typeReference.a
            var type: Type
            val rawClass: Class<*>
            if (useWrapperClass) {
                rawClass = android.support.v4.media.session.b_2.K(classifier)
                type = rawClass
            } else {
                rawClass = android.support.v4.media.session.b_2.J(classifier)
                type = rawClass
            }
            val arguments = typeReference.b
            if (arguments.isEmpty()) {
                return type
            }
            if (rawClass.isArray) {
                if (rawClass.componentType.isPrimitive) {
                    return type
                }
                val projection = Dd.p_2.W0(arguments) as TypeProjection?
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $typeReference")
                when (projection.variance) {
                    null, Variance.IN -> {
                    }
                    Variance.INVARIANT, Variance.OUT -> {
                        val elementType = getNameValueQuery(projection.type!!, false)
                        if (elementType !is Class<*>) {
                            type = GenericArrayTypeImpl(elementType)
                        }
                    }
                }
                return type
            }
            // Non-array classes with arguments go to buildParameterizedType, which calls
            // toJavaTypeProjection per argument, which calls back here for each projected type.
            return buildParameterizedType(rawClass, arguments)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                val parameterTypes = arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java,
                    java.lang.Boolean.TYPE)
                return Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                io.sentry.android.core.t_2.s("HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                io.sentry.android.core.t_2.s("HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                io.sentry.android.core.t_2.s("HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown by the constructor itself is not swallowed: RuntimeException
                // and Error causes are rethrown unchanged, and anything else is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun buildParameterizedType(rawType: Class<*>, typeArguments: List<*>): ParameterizedTypeImpl {
            val declaringClass = rawType.declaringClass
            if (declaringClass == null) {
                val arguments = ArrayList<Type>(Dd.r_2.l0(typeArguments, 10))
                for (argument in typeArguments) {
                    arguments.add(toJavaTypeProjection(argument as TypeProjection))
                }
                return ParameterizedTypeImpl(rawType, null, arguments)
            }
            if (java.lang.reflect.Modifier.isStatic(rawType.modifiers)) {
                val arguments = ArrayList<Type>(Dd.r_2.l0(typeArguments, 10))
                for (argument in typeArguments) {
                    arguments.add(toJavaTypeProjection(argument as TypeProjection))
                }
                return ParameterizedTypeImpl(rawType, declaringClass, arguments)
            }
            // arguments of an inner class come first, the rest belong to its owner
            val parameterCount = rawType.typeParameters.size
            // Example: for Outer<A>.Inner<B> the list is [B, A]; Inner has one type parameter, so
            // the owner is built from [A] and Inner keeps [B]. A list with fewer entries than the
            // inner class's parameter count makes subList throw.
            val ownerType = buildParameterizedType(declaringClass, typeArguments.subList(parameterCount, typeArguments.size))
            val ownArguments = typeArguments.subList(0, parameterCount)
            val arguments = ArrayList<Type>(Dd.r_2.l0(ownArguments, 10))
            for (argument in ownArguments) {
                arguments.add(toJavaTypeProjection(argument as TypeProjection))
            }
            return ParameterizedTypeImpl(rawType, ownerType, arguments)
        }
    }
}
