package app.remote

import network.dto.MessageToneAnalysisResponseDTO

/** The tone analysis' log id, under the name TextRequest reads it by. */
val MessageToneAnalysisResponseDTO.logId: String? get() = logsTonesId
