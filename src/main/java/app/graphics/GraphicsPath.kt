package app.graphics

/** A path as the graphics code combines it (PathWrapper.op); PathWrapper, over a platform Path, is the one kind. */
interface GraphicsPath
