// Name holder: app.util.CommonUtils's name for app.viewhierarchy.SceneType.
package model

typealias SceneSource = app.viewhierarchy.SceneType
