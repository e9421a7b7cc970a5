package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the agreement picker (AgreementPickerFragment): one AgreementInfo per agreement, bound as
 * in the agreement list (AgreementBindingKt.bind); a tap hands the agreement to onClick.
 */
class AgreementPickerAdapter(
    private val agreements: List<Agreement>,
    private val onClick: (Agreement) -> Unit
) : RecyclerView.Adapter<AgreementPickerAdapter.ViewHolder>() {

    class ViewHolder(val info: AgreementInfo) : RecyclerView.ViewHolder(info)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val info = AgreementInfo(parent.context)
        info.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(info)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val agreement = agreements[position]
        AgreementBindingKt.bind(holder.info, agreement)
        holder.info.setOnClickListener { onClick(agreement) }
    }

    override fun getItemCount(): Int = agreements.size
}
