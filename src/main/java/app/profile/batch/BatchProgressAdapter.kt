/*
 * Shows batch names as text rows in a RecyclerView and forwards row taps and long presses to an
 * optional callback. The adapter keeps its own list, which setItems replaces wholesale before
 * redrawing every row. Each view holder reads the callback only when it binds, so rows bound
 * before setCallback keep a null callback until they are bound again.
 */
package app.profile.batch

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.lily.fovpo.R

@SuppressLint("NotifyDataSetChanged")
class BatchProgressAdapter(val expanded: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    private var items: ArrayList<BatchProgressModel> = arrayListOf()
    private var callback : Callback?= null

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list appear
     * only after another setItems call.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position],callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),
            expanded
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setCallback(callback: BatchProgressAdapter.Callback) {
        this.callback = callback
    }

    interface Callback{
        fun onBatchAction(isExpanded:Boolean, batchName: String)
        fun onBatchDetails(batchId: Int, batchName:String, position: Int, status: String)
    }
}

class BatchProgressViewHolder(itemView: View, private val expanded: Boolean) : RecyclerView.ViewHolder(itemView) {

    fun bind(batch: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        (itemView as TextView).text = batch.batchName
        itemView.setOnClickListener {
            callback?.onBatchDetails(batch.batchId, batch.batchName, bindingAdapterPosition, batch.status)
        }
        itemView.setOnLongClickListener {
            callback?.onBatchAction(expanded, batch.batchName)
            // Returning true consumes the long press so the tap listener does not also fire.
            true
        }
    }
}
