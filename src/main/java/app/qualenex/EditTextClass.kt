package app.qualenex

import android.widget.EditText

/** Base for EditText-derived mappers, which override viewClass; text is read as TextViewMapper does. */
open class EditTextClass : TextViewMapper() {
    override val viewClass: Class<*>
        get() = EditText::class.java
}
