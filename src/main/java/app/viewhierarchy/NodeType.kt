package app.viewhierarchy

/** What a skeleton stands for: text, or any other drawn shape. */
enum class NodeType {
    GENERAL,
    TEXT
}
