/*
 * Extends the base snapshot of a WebView. When the base result is not sensitive and JavaScript is
 * enabled, the result is copied with a fresh, empty skeleton list, isSensitive set to false and a
 * new Gate. A script then runs in the page to collect the bounding rectangles of input fields and
 * of elements with a hide class. evaluateJavascript delivers the script's value asynchronously to
 * JsEvaluationCallback with the list, this mapper, the copy and the gate, so the returned View2
 * can be handed out before the list is filled.
 */
package app.qualenex

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import app.callbacks2.CallStateSync as SwitchFunction1
import app.skeleton.TraversalMode
import app.skeleton.ViewSkeletonizer
import app.viewhierarchy.Skeleton
import app.viewhierarchy.View2
import app.viewhierarchy.ViewType
import country.Gate

class WebViewMapper : ViewSkeletonizer() {
    private val displayDensity = Resources.getSystem().displayMetrics.density
    override val viewClass: Class<*> = WebView::class.java

    override fun getViewType(view: View): ViewType {
        return ViewType.WEB_VIEW
    }

    override fun buildViewSnapshot(
        view: View,
        rect: Rect,
        parentClipBounds: Rect,
        cumulativeX: Float,
        cumulativeY: Float,
        sensitivityAnalyzer: SceneExtractorFunction,
        isSensitive: SwitchFunction1
    ): View2 {
        var result = super.buildViewSnapshot(
            view,
            rect,
            parentClipBounds,
            cumulativeX,
            cumulativeY,
            sensitivityAnalyzer,
            isSensitive
        )

        // Sensitive results and WebViews without JavaScript get the base snapshot back unchanged.
        if (!result.isSensitive && view is WebView) {
            if (view.settings.javaScriptEnabled) {
                val skeletons = arrayListOf<Skeleton>()
                // The same Gate instance is stored on the result and passed to the callback, which
                // ties the copy to the pending script result.
                val subviewsLock = Gate(true)
                result = result.copy(
                    skeletons = skeletons,
                    isSensitive = false,
                    subviewsLock = subviewsLock
                )

                // The script keeps an element's existing id or assigns the first unused
                // prefix-plus-counter id. It returns objects holding the id and [left, top, width,
                // height] from getBoundingClientRect. Inputs of type button or submit, and inputs
                // inside an element with the show class, are left out. Errors while collecting are
                // only logged to the console.
                view.evaluateJavascript(
                    """var uniqueId = function (elem, prefix = '__smartlook_') {
  var id = elem.getAttribute('id');
  if (id) return id;
  var c = 0;
  do {
    id = prefix + c++;
  } while (document.getElementById(id) !== null);
  elem.setAttribute('id', id);
  return id;
};

var getHiddenRects = function () {
  var rectanglesToOverlay = [];
  var elementsToHide = Array.apply(null, document.querySelectorAll('input:not([type=\"button\"]):not([type=\"submit\"]):not(.smartlook-show)'));
  elementsToHide = elementsToHide.filter(function (elem) {return elem.closest('.smartlook-show') == null});
  elementsToHide = elementsToHide.concat(Array.apply(null,document.querySelectorAll('.smartlook-hide')));
  try {
    [].forEach.call(elementsToHide, function (elem, index) {
      var rect = elem.getBoundingClientRect();
      var id = uniqueId(elem);
      rectanglesToOverlay.push({
        id: id,
        rect: [rect.left, rect.top, rect.width, rect.height],
      });
    });
  } catch (e) {
    console.log(e);
  }
  return rectanglesToOverlay;
};

var rectanglesToOverlay = getHiddenRects();
rectanglesToOverlay;""",
                    JsEvaluationCallback(skeletons, this, result, subviewsLock)
                )
            }
        }

        // Returns the copy when the script was scheduled and the base result otherwise.
        return result
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
