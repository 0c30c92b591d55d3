/*
 * Answers the account matching both userId and companyId with its plan's flags for the requested
 * featureKeys, and for both known keys when that list is null.
 */
package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Product-feature endpoint of the backend replacement: the plan and feature flags of a user, as
 * its data holds them.
 */
object FeatureRoutes : BackendServer.RouteModule {
    override fun register(server: BackendServer) {
        val data = server.data
        server.route("/billing-service/product-features") { call ->
            val account = data.accountById(call.param("userId"))?.takeIf { it.companyId == call.param("companyId") }
                ?: return@route Reply.json(404, AuthRoutes.status("error", "Unknown user or company"))
            val plan = account.plan
            val keys = call.jsonList("featureKeys") ?: listOf("ai_jciqplanid", "sms_copilot")
            Reply.json(
                buildJsonObject {
                    put("isNewPlan", plan.isNewPlan)
                    if ("ai_jciqplanid" in keys) {
                        put("ai_jciqplanid", buildJsonObject {
                            put("isSuccess", true)
                            put("data", buildJsonObject {
                                put("enabled", plan.aiEnabled)
                                put("plan_name", plan.aiPlanName)
                                put("plan_type", plan.aiPlanType)
                                put("jciq_plan_id", plan.aiPlanId)
                            })
                        })
                    }
                    if ("sms_copilot" in keys) {
                        put("sms_copilot", buildJsonObject { put("isSuccess", plan.smsCopilot) })
                    }
                },
            )
        }
    }
}
