package lists

import app.list.ListScreenModel
import app.remote.FetchImageListCall
import io.sentry.internal.debugmeta.c_2

/**
 * The view model FeatureServiceProvider builds as id 16, over the HubSpot disposition use case
 * (the user's settings and the calls API): the HubSpot disposition sheet's search
 * (TypeUtils.DispositionBottomSheet, as gc.t_2), over the HubSpot dispositions' lookup.
 */
typealias LinkSource = ListScreenModel

fun LinkSource(hubspotDispositionUseCase: c_2): ListScreenModel = ListScreenModel(FetchImageListCall(hubspotDispositionUseCase))
