/*
 * Bundles many small configuration blocks into one function object. The selector fixed at
 * construction picks which branch invoke runs, and each branch casts its argument to one receiver
 * type and sets options on it. The branches cover content negotiation, retry policy, default
 * request headers, JSON settings, navigation pop-up and argument options, and slide transitions.
 * Some branches build another ConfigBlock with a different selector and pass it on: 0 uses 3, 4
 * uses 5, and 21 uses 22. An argument of the wrong type for the selector makes the cast throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import conversion.JsonConverter
import headers.HeaderUtils
import http.DefaultRequestSettings
import http.RetryPolicies
import http.RetrySettings
import json.JsonSettings
import matching.TypeMatcher
import mime.MimeType
import mime.MimeTypes
import navigation.ArgumentTypes
import navigation.NavArgumentScope
import navigation.NavOptionsScope
import navigation.PopUpToScope
import negotiation.ConverterEntry
import negotiation.JsonMatcher
import negotiation.NegotiationSettings
import appinfo.AppInfo
import requests.RequestDefaults
import serialization.JsonFactory
import transitions.TransitionScope
import ui.ToggleHandler
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import http.exceptionRetryCondition
import http.headers
import http.retryCondition
import mime.defaultType
import mime.json
import mime.requestContent
import navigation.boolType
import navigation.builder
import navigation.isNullable
import navigation.popUpTo
import navigation.setDefaultValue
import navigation.stringType
import negotiation.instance

class ConfigBlock(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Always builds the selector 2 instance, which is the default-request branch.
     */
    constructor(client: AppInfo) : this(2)

    /**
     * Returns Unit for every selector except 14 to 17, which return the transition built on the
     * scope. Selectors 13, 23, 27, 28 and any value without a branch do nothing.
     */
    override fun invoke(input: Any?): Any? {
        // Read once before the dispatch, so branches 18 to 20, 25 and 26 all assign this same
        // argument type.
        val stringType = ArgumentTypes.stringType
        val unitResult = Unit
        return when (selector) {
            0 -> {
                val receiver = input as NegotiationSettings
                // The JSON instance gets its settings from selector 3, which turns on pretty
                // printing, lenient parsing and unknown-key tolerance.
                val json = JsonFactory.create(ConfigBlock(3))
                val contentType = MimeType.defaultType
                val converter = JsonConverter(json)
                // JSON content gets the shared JsonMatcher, and any other default type gets a
                // TypeMatcher for that type.
                val matcher = if (contentType == MimeTypes.json) JsonMatcher.instance else TypeMatcher(contentType, 6)
                // Adds rather than replaces, so invoking this branch twice registers two converter
                // entries.
                receiver.registrations.add(ConverterEntry(converter, contentType, matcher))
                unitResult
            }
            1 -> {
                val receiver = input as RetrySettings
                // Zero retries plus both no-retry conditions turn retrying off for requests set up
                // by this block.
                receiver.maxRetries = 0
                receiver.retryCondition = RetryPolicies.noRetry
                receiver.exceptionRetryCondition = RetryPolicies.noRetryOnException
                unitResult
            }
            2 -> {
                val receiver = input as DefaultRequestSettings
                // Sets the body content type, an Accept header for JSON and an App-Version header
                // on requests built from these defaults.
                RequestDefaults.setContentType(receiver, MimeTypes.requestContent)
                val accepted = MimeTypes.json
                receiver.headers().append("Accept", accepted.toString())
                HeaderUtils.header(receiver, "App-Version", "10.0.2")
                unitResult
            }
            3 -> {
                val receiver = input as JsonSettings
                receiver.prettyPrint = true
                receiver.isLenient = true
                receiver.ignoreUnknownKeys = true
                receiver.coerceInputValues = true
                receiver.encodeDefaults = true
                receiver.explicitNulls = false
                unitResult
            }
            // Pops back to auth_route, and selector 5 makes the pop inclusive, so auth_route
            // leaves the back stack as well.
            4 -> {
                (input as NavOptionsScope).popUpTo(ConfigBlock(5), "auth_route")
                unitResult
            }
            5 -> {
                (input as PopUpToScope).inclusive = true
                unitResult
            }
            // Retries server errors up to 3 times with exponential delay. Selectors 8 to 11 do the
            // same with 5 retries.
            6 -> {
                val receiver = input as RetrySettings
                receiver.retryOnServerErrors(3)
                receiver.exponentialDelay()
                unitResult
            }
            // A lighter JSON setup than selector 3 that turns on only lenient parsing and ignoring
            // unknown keys.
            7 -> {
                val receiver = input as JsonSettings
                receiver.isLenient = true
                receiver.ignoreUnknownKeys = true
                unitResult
            }
            8 -> {
                val receiver = input as RetrySettings
                receiver.retryOnServerErrors(5)
                receiver.exponentialDelay()
                unitResult
            }
            9 -> {
                val receiver = input as RetrySettings
                receiver.retryOnServerErrors(5)
                receiver.exponentialDelay()
                unitResult
            }
            10 -> {
                val receiver = input as RetrySettings
                receiver.retryOnServerErrors(5)
                receiver.exponentialDelay()
                unitResult
            }
            11 -> {
                val receiver = input as RetrySettings
                receiver.retryOnServerErrors(5)
                receiver.exponentialDelay()
                unitResult
            }
            // Runs the toggle handler for its side effect and does not read the input.
            12 -> {
                ToggleHandler.handle()
                unitResult
            }
            13 -> unitResult
            // 14 and 16 slide content in from the start and end edges, and 15 and 17 slide it out
            // toward them.
            14 -> (input as TransitionScope).slideIntoContainer(SlideDirection.Start)
            15 -> (input as TransitionScope).slideOutOfContainer(SlideDirection.Start)
            16 -> (input as TransitionScope).slideIntoContainer(SlideDirection.End)
            17 -> (input as TransitionScope).slideOutOfContainer(SlideDirection.End)
            // Branches 18 to 20 declare a nullable string navigation argument. Branches 25 and 26
            // set only the string type and leave nullability as it was.
            18 -> {
                val builder = (input as NavArgumentScope).builder
                builder.type = stringType
                builder.isNullable = true
                unitResult
            }
            19 -> {
                val builder = (input as NavArgumentScope).builder
                builder.type = stringType
                builder.isNullable = true
                unitResult
            }
            20 -> {
                val builder = (input as NavArgumentScope).builder
                builder.type = stringType
                builder.isNullable = true
                unitResult
            }
            // Follows the same pattern as selectors 4 and 5: it pops to verify_2fa_route
            // inclusively through selector 22.
            21 -> {
                (input as NavOptionsScope).popUpTo(ConfigBlock(22), "verify_2fa_route")
                unitResult
            }
            22 -> {
                (input as PopUpToScope).inclusive = true
                unitResult
            }
            23 -> unitResult
            // Declares a boolean navigation argument whose value is true when none is supplied.
            24 -> {
                val receiver = input as NavArgumentScope
                receiver.builder.type = ArgumentTypes.boolType
                receiver.setDefaultValue(true)
                unitResult
            }
            25 -> {
                (input as NavArgumentScope).builder.type = stringType
                unitResult
            }
            26 -> {
                (input as NavArgumentScope).builder.type = stringType
                unitResult
            }
            27 -> unitResult
            28 -> unitResult
            else -> unitResult
        }
    }
}
