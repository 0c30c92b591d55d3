/*
 * Visual transformation that colors every "@firstName" occurrence for each listed team member
 * while leaving the text and cursor positions unchanged. It copies the input, keeping its existing
 * styles, into a builder. For each member it then scans left to right, adding a mention-colored
 * span over each match. An empty member list returns the text as it was.
 */
package app.messages

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.inbox.TeamMemberMentionData
import theme.AppColors

class MentionHighlighter(
    private val mentions: List<TeamMemberMentionData>
) : VisualTransformation {

    override fun filter(annotatedString: AnnotatedString): TransformedText {
        val output = AnnotatedString.Builder().apply {
            append(annotatedString)
        }
        for (member in mentions) {
            val mentionText = "@${member.firstName}"
            var searchIndex = 0

            // 2. 문자열 전체를 순회하면서 멘션 패턴(@이름)을 찾습니다.
            while (searchIndex < annotatedString.text.length) {
                // The search runs on the remainder from searchIndex, so startIndex is relative.
                // For example, with searchIndex 5 and a match at 3 in the remainder, actualStart
                // is 8.
                val startIndex = annotatedString.text.substring(searchIndex).indexOf(mentionText)
                if (startIndex == -1) break // 더 이상 찾을 단어가 없으면 루프 종료

                val actualStart = searchIndex + startIndex
                val actualEnd = actualStart + mentionText.length

                // 3. 찾은 위치(멘션)에만 스타일을 적용합니다
                output.addStyle(
                    SpanStyle(
                        color = AppColors.mentionColor
                    ),
                    start = actualStart,
                    end = actualEnd
                )

                // Resuming after the match keeps matches from overlapping and always advances,
                // since mentionText is at least one character long.
                searchIndex = actualEnd
            }
        }

        // 4. OffsetMapping.Identity는 원본 위치를 그대로 유지하라는 뜻입니다.
        return TransformedText(output.toAnnotatedString(), OffsetMapping.Identity)
    }
}
