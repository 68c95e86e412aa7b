package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * What Compose parts of a screen show (Device's walk of the views stops at a Compose root): the
 * texts of the Compose roots on screen, in layout order, and taps on them through their click actions.
 */
object ComposeNodes {

    private fun roots(device: Device): List<RootForTest> {
        val found = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        device.roots().forEach(::walk)
        return found
    }

    /** Every node of the unmerged trees, parents before children. */
    private fun nodes(device: Device): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out.add(n)
            n.children.forEach(::walk)
        }
        roots(device).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun textOf(n: SemanticsNode): String? =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    fun texts(device: Device): List<String> = nodes(device).mapNotNull(::textOf)

    fun waitForText(device: Device, text: String, millis: Long): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (text in texts(device)) return true
            device.waitFor(50)
        }
        return text in texts(device)
    }

    /** Taps the first clickable node that comes after the node showing the text (e.g. its icon). */
    fun tapAfter(device: Device, text: String): Boolean {
        val all = nodes(device)
        val at = all.indexOfFirst { textOf(it) == text }
        if (at < 0) return false
        val target = all.drop(at + 1).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        target.config[SemanticsActions.OnClick].action?.invoke()
        device.settle()
        return true
    }

    private fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * Prints a Compose root's nodes as the screen print does views: the texts, and the tappable nodes
     * numbered on from [taps] (`compose#n`, which [tap] takes); returns the count so far.
     */
    @JvmStatic
    fun print(root: RootForTest, depth: Int, out: StringBuilder, taps: Int): Int {
        var count = taps
        fun walk(n: SemanticsNode, depth: Int) {
            val text = textOf(n)
            var next = depth
            if (text != null || clickable(n)) {
                out.append("  ".repeat(depth)).append(if (clickable(n)) "compose#${++count}" else "compose")
                if (text != null) out.append(" \"").append(text.replace('\n', ' ')).append('"')
                out.append(if (clickable(n)) " [tap]\n" else "\n")
                next = depth + 1
            }
            n.children.forEach { walk(it, next) }
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode, depth)
        return count
    }

    /**
     * Taps the node showing the text, or the nearest clickable node holding it (e.g. its chip or button);
     * `compose#n` is the screen print's n-th tappable node.
     */
    @JvmStatic
    fun tap(device: Device, text: String): Boolean {
        val numbered = Regex("compose#([1-9][0-9]*)").matchEntire(text)?.groupValues?.get(1)?.toInt()
        var node: SemanticsNode? = (if (numbered != null) nodes(device).filter(::clickable).getOrNull(numbered - 1)
            else nodes(device).firstOrNull { textOf(it) == text }) ?: return false
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val click = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        click.invoke()
        device.settle()
        return true
    }
}
