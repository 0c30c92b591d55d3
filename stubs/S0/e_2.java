// Library-name holder: stands for Jetpack Compose UI's DelegatableNode helpers
// (androidx.compose.ui.node DelegatableNodeKt and DelegatableNode_androidKt, 1.7.6), as the program's
// copies of UI internals call them (ui/bringintoview, app/ui3/FunctionReferenceAdapter.kt,
// compose/ui/TextLayoutCollector.kt). Each member hands on to the real library member.
package S0;

import android.view.View;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;

public final class e_2 {
    private e_2() {}

    /** requireLayoutCoordinates */
    public static LayoutCoordinates u(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutCoordinates(node);
    }

    /** requireLayoutNode */
    public static androidx.compose.ui.node.LayoutNode v(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }

    /** requireOwner */
    public static androidx.compose.ui.node.Owner w(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    /** requireView */
    public static View x(DelegatableNode node) {
        return DelegatableNode_androidKt.requireView(node);
    }
}
