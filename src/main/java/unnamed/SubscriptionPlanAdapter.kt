/*
 * Binds subscription plan rows from SkuInfo entries and the display values the base adapter passes
 * into onBindView. The plan period is found by a keyword in the display name. It selects the
 * matching struck-through price from oriPrices and, on Spanish-language devices, replaces the
 * title and description with string resources. The best-offer flag and title highlight switch
 * margins, backgrounds and colours. Each branch also resets what the other sets, because recycled
 * holders keep earlier state. Taps on the card or the best-offer badge go to onItemClick with the
 * row's position and item.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import co.solvaza.library.objects.SkuInfo
import java.util.ArrayList
import java.util.Locale
import co.solvaza.rokuremote.R

class SubscriptionPlanAdapter : BaseRecyclerAdapter<SubscriptionPlanAdapter.PlanViewHolder>() {
    /**
     * Supplies the prices shown struck through. Entries are matched by period keyword, not by
     * position, so with the default empty list no sub-price is set.
     */
    var oriPrices: List<SkuInfo> = ArrayList()
    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.item_plan

    /**
     * Wraps the view inflated from item_plan, whose children are looked up once in PlanViewHolder.
     */
    override fun onCreateViewHolder(view: View) = PlanViewHolder(view)

    override fun onBindView(
        holder: PlanViewHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isBestOffer: Boolean,
        bestOfferDescription: String?,
        isPurchased: Boolean,
        isDisabled: Boolean,
        isTitleHighlighted: Boolean,
        showPrice: Boolean
    ) {
        holder.title.text = displayName
        holder.description?.text = description
        holder.priceTextView?.text = price

        // Checks weekly, monthly, yearly and lifetime in that order, lowercased with Locale.ROOT.
        // For example, "Monthly Premium" becomes "monthly premium" and takes the first oriPrices
        // entry containing "monthly". If nothing matches, the sub-price text is left as it was.
        if (displayName.lowercase(Locale.ROOT).contains("weekly")) {
            val skuInfo = oriPrices.find {
                it.displayName.lowercase(Locale.ROOT).contains("weekly")
            }
            skuInfo?.let { skuInfo->
                holder.subPriceTextView?.text = skuInfo.sku.skuDetails.getFormattedPrice()
            }
        }
        else if (displayName.lowercase(Locale.ROOT).contains("monthly")){
            val skuInfo = oriPrices.find {
                it.displayName.lowercase(Locale.ROOT).contains("monthly")
            }
            skuInfo?.let { skuInfo->
                holder.subPriceTextView?.text = skuInfo.sku.skuDetails.getFormattedPrice()
            }

        }
        else if (displayName.lowercase(Locale.ROOT).contains("yearly")){
            val skuInfo = oriPrices.find {
                it.displayName.lowercase(Locale.ROOT).contains("yearly")
            }
            skuInfo?.let { skuInfo->
                holder.subPriceTextView?.text = skuInfo.sku.skuDetails.getFormattedPrice()
            }

        }
        else if (displayName.lowercase(Locale.ROOT).contains("lifetime")){
            val skuInfo = oriPrices.find {
                it.displayName.lowercase(Locale.ROOT).contains("lifetime")
            }
            skuInfo?.let { skuInfo->
                holder.subPriceTextView?.text = skuInfo.sku.skuDetails.getFormattedPrice()
            }
        }
        // Spanish devices get titles and descriptions from local resources
        val locate = Locale.getDefault()
        // Uses the same keyword order as the price lookup, so a name containing two keywords gets
        // the title of the first match. For languages other than Spanish, the display name and
        // description set above stay in place.
        if (locate.language == "es") {
            if (displayName.lowercase(Locale.ROOT).contains("weekly")) {
                holder.title.text = holder.itemView.context.getString(R.string.text_plan_week_spainsh)
                holder.description?.text =
                    holder.itemView.context.getString(R.string.text_plan_week_description_spainsh)
            } else if (displayName.lowercase(Locale.ROOT).contains("monthly")) {
                holder.title.text = holder.itemView.context.getString(R.string.text_plan_month_spainsh)
                holder.description?.text =
                    holder.itemView.context.getString(R.string.text_plan_month_description_spainsh)
            } else if (displayName.lowercase(Locale.ROOT).contains("yearly")) {
                holder.title.text = holder.itemView.context.getString(R.string.text_plan_yearly_spainsh)
                holder.description?.text =
                    holder.itemView.context.getString(R.string.text_plan_yearly_description_new_spainsh)
            } else if (displayName.lowercase(Locale.ROOT).contains("lifetime")) {
                holder.title.text = holder.itemView.context.getString(R.string.text_plan_lifetime_spainsh)
                holder.description?.text =
                    holder.itemView.context.getString(R.string.text_plan_lifetime_description_new_spainsh)
            }
        }


        // The original price is shown struck through
        holder.subPriceTextView?.paintFlags = holder.subPriceTextView?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
        // Shows the purchase state's enum name, or empty text when there is no state.
        holder.purchasedTextView?.isVisible = isPurchased
        holder.purchasedTextView?.text = item.sku.purchaseState?.name ?: ""
        holder.itemView.apply {
            // The first row gets no top margin, and each later row gets 12 dp converted to pixels.
            // The gap falls back to 0 when mainView or its context is null.
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                if (position == 0) {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                } else {
                    setMargins(leftMargin, holder.mainView?.context?.convertDpToPixel(12)?.toInt() ?: 0, rightMargin, bottomMargin)
                }
            }

        }

        // A best-offer card gets a 22 dp top margin, its own background and colour, and a badge
        // showing the second value of RemoteConfig.DISCOUNT_PERCENT. The else branch restores
        // every one of these for recycled holders.
        if (isBestOffer) {
            holder.mainView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    leftMargin,
                    holder.mainView.context?.convertDpToPixel(22)?.toInt() ?: 0,
                    rightMargin,
                    bottomMargin
                )
            }
            holder.mainView?.setBackgroundResource(R.drawable.bg_item_best_plan)
            holder.priceTextView?.setTextColor(getColorRessource(holder.itemView.context, R.color.colorBestPlan))
            holder.subPriceTextView?.setTextColor(getColorRessource(holder.itemView.context, R.color.colorBestPlan))
            holder.bestOfferView?.isVisible = true
            holder.bestOfferView?.text =
                RemoteConfig.DISCOUNT_PERCENT.second.toString()
        } else {
            holder.mainView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }
            holder.mainView?.setBackgroundResource(R.drawable.bg_item_plan)
            holder.priceTextView?.setTextColor(getColorRessource(holder.itemView.context, R.color.colorTitle))
            holder.subPriceTextView?.setTextColor(getColorRessource(holder.itemView.context, R.color.colorTitle))
            holder.bestOfferView?.isVisible = false
        }

        // Both click targets report the same position and item, so the handler cannot tell the
        // card from the badge.
        holder.mainView?.setOnClickListener {
            onItemClick(
                it,
                position,
                item
            )
        }
        holder.bestOfferView?.setOnClickListener {
            onItemClick(
                it,
                position,
                item
            )
        }

        // Both branches set title and description colours, so a recycled holder never keeps a
        // highlight from an earlier row.
        if (isTitleHighlighted) {
            holder.title.setTextColor(getColorRessource(holder.itemView.context, R.color.colorTitlePrice))
            holder.description?.setTextColor(getColorRessource(holder.itemView.context, R.color.colorTitlePrice))
        } else {
            holder.title.setTextColor(getColorRessource(holder.itemView.context, R.color.colorTitle))
            holder.description?.setTextColor(getColorRessource(holder.itemView.context, R.color.colorTitle))
        }

        // Hides the price only when showPrice is true, the plan is purchased and the row is not
        // disabled. For example, true, true and false hides it, while any other combination shows
        // it.
        holder.priceTextView?.isVisible = !(showPrice && isPurchased && !isDisabled)
    }

    /**
     * Only the title is non-null. Every other view is nullable and reached with safe calls, so a
     * row layout may leave them out.
     */
    class PlanViewHolder(view: View) : BaseViewHolder(view) {
        val title: AppCompatTextView = view.findViewById(R.id.skuTitle)
        val description: AppCompatTextView? = view.findViewById(R.id.description_plan)
        val priceTextView: AppCompatTextView? = view.findViewById(R.id.price_plan)
        val subPriceTextView: AppCompatTextView? = view.findViewById(R.id.sub_price_tv)
        val purchasedTextView: AppCompatTextView? = view.findViewById(R.id.purchased_tv)
        val bestOfferView: AppCompatTextView? = view.findViewById(R.id.best_offer_tv)
        val mainView: ConstraintLayout? = view.findViewById(R.id.main_item_plan)
    }

    /**
     * Overrides the base adapter's flag to false. What the flag governs is decided in
     * BaseRecyclerAdapter.
     */
    override var handleOnItemClick = false
}
