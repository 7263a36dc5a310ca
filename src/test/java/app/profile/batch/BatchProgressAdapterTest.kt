/*
 * Checks under Robolectric that the adapter shows a batch's name in its row and passes row taps to
 * its callback. The test class acts as that callback, appending every call to one log string that
 * is compared whole at the end.
 */
package app.profile.batch

import android.widget.FrameLayout
import android.widget.TextView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.Callback {

    /**
     * Log of callback calls; only onBatchAction adds a trailing comma, so entries stay separated.
     */
    private var calls = ""

    override fun onBatchAction(isExpanded: Boolean, batchName: String) {
        calls += "$isExpanded $batchName,"
    }

    override fun onBatchDetails(batchId: Int, batchName: String, position: Int, status: String) {
        calls += "$batchId $status"
    }

    @Test
    fun showsBatchesAndReportsTaps() {
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "Art", "live"), BatchProgressModel(2, "Bio", "done")))
        adapter.setCallback(this)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.application), 0)
        adapter.onBindViewHolder(holder, 1)
        val row = holder.itemView as TextView
        assertEquals("Bio", row.text.toString())
        assertEquals(true, row.performLongClick())
        row.performClick()
        // Expects onBatchAction(true, "Bio") logged before onBatchDetails with id 2 and status
        // "done", both from the item at position 1.
        assertEquals("true Bio,2 done", calls)
    }
}
