/*
 * Lists benefits in a RecyclerView, one row each with the benefit's name and an icon loaded from
 * its URL. Each holder binds its layout once, when it is created, and fills it for each position.
 */
package com.bellavex.user.mvp.home.dashboard.view.proposition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.dashboard.Benefit
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomePropositionItemBinding
import com.squareup.picasso.Picasso

class HomePropositionAdapter : RecyclerView.Adapter<HomePropositionAdapter.HomePropositionViewHolder>() {

    /**
     * Assigning a list replaces the old one and redraws every row; changing the assigned list in
     * place does not notify.
     */
    var benefits: List<Benefit> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePropositionViewHolder {
        val view: View = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_home_proposition_item, parent, false)
        return HomePropositionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onBindViewHolder(holder: HomePropositionViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    class HomePropositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = LayoutHomePropositionItemBinding.bind(itemView)

        fun bind(benefit: Benefit) {
            binding.tvBenefitText.text = benefit.name
            // Picasso loads the icon asynchronously into the reused image view.
            Picasso.get().load(benefit.iconUrl).into(binding.ivBenefitIcon)
        }

    }

}
