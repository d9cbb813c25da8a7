/*
 * Binds billing offers into RecyclerView cards, picking a single-offer layout when the adapter
 * holds exactly one item and a multi-offer layout otherwise. Each bind runs in a fixed order:
 * title and description text, optional labels, best-offer styling based on item count and the top
 * flag, text colours, and finally the consume button. When the device language is Spanish, the
 * display name is not shown; a localized period string chosen by a keyword in that name is shown
 * instead. The views that differ between the two layouts are nullable in the holder, so every
 * styling step is skipped when its view is absent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import java.util.Locale

class SkuOfferAdapter(val isXmas: Boolean) :
    BaseRecyclerAdapter<SkuOfferAdapter.SkuOfferViewHolder>() {

    /**
     * Overridden to false; row clicks are instead wired explicitly in onBindView through
     * onItemClick.
     */
    override var handleOnItemClick = false

    /**
     * Layout depends on the whole list size, not the position: one item gives the single layout,
     * while zero or several give the multi layout.
     */
    override fun getLayoutResourceId(): Int {
        return when {
            itemCount == 1 -> {
                R.layout.item_sku_offer_1
            }

            else -> {
                R.layout.item_sku_offer_n
            }
        }
    }

    override fun onCreateViewHolder(view: View): SkuOfferViewHolder {
        return SkuOfferViewHolder(view)
    }

    /**
     * Returns 1 for a single item, 2 for several and 0 for an empty list, matching the two layouts
     * chosen above.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            itemCount == 1 -> 1
            itemCount > 1 -> 2
            else -> 0
        }
    }

    override fun onBindView(
        holder: SkuOfferViewHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isTopItem: Boolean,
        priceAfterTrial: String?,
        isPurchased: Boolean,
        isPreferredSku: Boolean,
        isAddBackground: Boolean,
        isAddClick: Boolean
    ) {
        // Language code compared against "es" below to switch title and description to localized
        // period strings.
        val sys = Locale.getDefault().language
        holder.title.text = when {
            // A preferred offer with a trial shows the converted trial period plus the trial
            // label, and this wins even in Spanish.
            isPreferredSku && priceAfterTrial != null -> {

                priceAfterTrial.convertPeriodToDuration() +
                        " " + holder.itemView.context.getString(
                    R.string.trial_duration
                )
            }
            sys == "es" -> {
                when {
                    // Checked in order weekly, monthly, yearly, lifetime on the lowercased name,
                    // so "Weekly Lifetime" maps to the week string; a name with none of these
                    // gives an empty title.
                    displayName.lowercase(Locale.ENGLISH).contains("weekly") ->
                        holder.itemView.context.getString(R.string.price_week)
                    displayName.lowercase(Locale.ENGLISH).contains("monthly") ->
                        holder.itemView.context.getString(R.string.price_month)
                    displayName.lowercase(Locale.ENGLISH).contains("yearly") ->
                        holder.itemView.context.getString(R.string.price_year)
                    displayName.lowercase(Locale.ENGLISH).contains("lifetime") ->
                        holder.itemView.context.getString(R.string.price_lifetime)
                    else -> ""
                }
            }
            else -> displayName
        }
        holder.description?.apply {
            text = description
        }
        // Spanish locale replaces the description with a localized period text
        if (sys == "es") {
            holder.description?.apply {
                text = when {
                    displayName.lowercase(Locale.ENGLISH).contains("weekly") ->
                        holder.itemView.context.getString(R.string.price_week_desc)
                    displayName.lowercase(Locale.ENGLISH).contains("monthly") ->
                        holder.itemView.context.getString(R.string.price_month_desc)
                    displayName.lowercase(Locale.ENGLISH).contains("yearly") ->
                        holder.itemView.context.getString(R.string.price_year_desc)
                    displayName.lowercase(Locale.ENGLISH).contains("lifetime") ->
                        holder.itemView.context.getString(R.string.price_lifetime_desc)
                    else -> ""
                }
            }
        }

        holder.thenTextView?.apply {
            visibility = if (isPreferredSku && priceAfterTrial != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        holder.priceTextView?.apply {
            text = price
        }
        holder.purchasedTextView?.apply {

            visibility = if (isPurchased) View.VISIBLE else View.GONE
        }
        holder.purchasedTextView?.apply {
            // Shows the purchase state's name, or empty text when the state is null.
            text = item.sku.purchaseState?.name ?: ""
        }
        holder.mainView?.apply {
            applyXmasStyle(isXmas)
        }
        holder.rootItemDsV5?.apply {
            // The top margin is 6dp for the top item and 14dp for the others, reassigned so the
            // parent picks up the change.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = if (isTopItem) 6.dpToPx() else 14.dpToPx()
            layoutParams = params
        }
        // A lone offer always gets the single background and never shows the best-offer badge,
        // whatever the top flag says.
        if (itemCount == 1) {
            holder.mainView?.apply {
                setBackgroundResource(if (isXmas) R.drawable.background_item_single_xmas else R.drawable.bg_item_single)
            }
            holder.bestOfferView?.visibility = View.GONE
        } else {
            // In a multi-offer list, the top item gets the accent price pill, the badge and the
            // offer image; with isXmas it uses the single xmas background.
            if (isTopItem) {
                holder.mainView?.apply {
                    setBackgroundResource(if (isXmas) R.drawable.background_item_single_xmas else R.drawable.bg_item_top)
                }
                holder.priceTextView?.background =
                    holder.itemView.context.getDrawableResource(R.drawable.bg_price_accent_rect)
                holder.priceTextView?.setTextColor(holder.itemView.context.getColorRessource(R.color.best_offer_price))
                holder.bestOfferView?.visibility = View.VISIBLE
                holder.giftIcon?.setImageResource(R.drawable.img_offer)
            } else {
                holder.mainView?.apply {
                    // Non-top cards are shifted down 10 pixels and get a 10-pixel bottom margin
                    // (raw pixels, not dp) plus 20dp by 10dp padding.
                    translationY = 10f
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(leftMargin, topMargin, rightMargin, 10)
                    }
                    setPadding(20.dpToPx(), 10.dpToPx(), 20.dpToPx(), 10.dpToPx())
                    setBackgroundResource(R.drawable.scrim_button_primary)
                }
                holder.priceTextView?.background =
                    holder.itemView.context.getDrawableResource(R.drawable.bg_price_rect)
                holder.priceTextView?.setTextColor(holder.itemView.context.getColorRessource(R.color.primaryColor))
                holder.bestOfferView?.visibility = View.GONE
                holder.giftIcon?.setImageResource(R.drawable.img_miss_offer)
            }
        }

        // The position is captured at bind time; -1 marks a tap on the whole row, while 0 below
        // marks the consume button.
        holder.itemView.setOnClickListener {
            onItemClick(position, item, -1)
        }
        // White text applies to all four labels, while the other branch leaves the price colour as
        // the styling above set it.
        if (isAddBackground) {
            holder.title.setTextColor(holder.itemView.context.getColorRessource(R.color.white))
            holder.description?.setTextColor(holder.itemView.context.getColorRessource(R.color.white))
            holder.priceTextView?.setTextColor(holder.itemView.context.getColorRessource(R.color.white))
            holder.thenTextView?.setTextColor(holder.itemView.context.getColorRessource(R.color.white))
        } else {
            holder.title.setTextColor(holder.itemView.context.getColorRessource(R.color.primaryColor))
            holder.description?.setTextColor(holder.itemView.context.getColorRessource(R.color.primaryColor))
            holder.thenTextView?.setTextColor(holder.itemView.context.getColorRessource(R.color.primaryColor))
        }

        // The consume button appears only for a purchased, non-preferred offer when clicks are
        // enabled, and it takes the price's place.
        if (isAddClick && isPurchased && !isPreferredSku) {
            holder.consumeButton?.setOnClickListener {
                onItemClick(position, item, 0)
            }
            holder.consumeButton?.visibility = View.VISIBLE
            holder.priceTextView?.visibility = View.GONE
        } else {
            // Replaces any earlier listener with a no-op, so a reused holder does not keep a
            // consume action from a previous bind.
            holder.consumeButton?.setOnClickListener { }
            holder.consumeButton?.visibility = View.GONE
            holder.priceTextView?.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up views once per holder. Only title is non-null, so both layouts must contain
     * skuTitle, while every other view may be absent from one of them.
     */
    class SkuOfferViewHolder(view: View) : BaseViewHolder(view) {
        val title: AppCompatTextView = view.findViewById(R.id.skuTitle)
        val thenTextView: AppCompatTextView? = view.findViewById(R.id.thenTextView)
        val description: AppCompatTextView? = view.findViewById(R.id.textView13)
        val priceTextView: AppCompatTextView? = view.findViewById(R.id.priceView)
        val purchasedTextView: AppCompatTextView? = view.findViewById(R.id.purchasedFlag)
        val consumeButton: AppImageView? = view.findViewById(R.id.btn_consume)
        val bestOfferView: CardView? = view.findViewById(R.id.bestOfferView)
        val mainView: ConstraintLayout? = view.findViewById(R.id.mainView)
        val giftIcon: AppCompatImageView? = view.findViewById(R.id.giftIcon)
        val rootItemDsV5: LinearLayout? = view.findViewById(R.id.rootItem)
    }
}
