/*
 * Represents a product summary shown in lists of related or upsell items. It is filled by Gson
 * from JSON and is Parcelable, so it can travel in an Intent or Bundle. The parcel constructor
 * rebuilds an instance by reading values in exactly the order and types that writeToParcel writes
 * them, and CREATOR is the entry point Android uses for that. Derived properties turn the raw
 * price, type and option fields into flags for the view layer, and inWishlist raises a
 * data-binding change whenever it is set.
 */
package com.lorvilia.mobikul.product

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorvilia.mobikul.helpers.AppHelper

class RelatedProduct() : BaseObservable(), Parcelable {

    @Expose
    @SerializedName(value = "isInWishlist")
    var inWishlist: Boolean = false
        set(value) {
            // Every assignment notifies, including the one in the parcel constructor, even when
            // the value is unchanged.
            field = value
            // data-binding field id
            notifyPropertyChanged(44)
        }

    @Expose
    @SerializedName(value = "configurableData")
    private var configurableData: ConfigurableData = ConfigurableData()

    @Expose
    @SerializedName(value = "wishlistItemId")
    var wishlistItemId: String = ""

    @Expose
    @SerializedName(value = "typeId")
    private var typeId: String = ""

    @Expose
    @SerializedName("entityId", alternate = ["id"])
    var entityId: String = ""

    @Expose
    @SerializedName(value = "shortDescription")
    private var shortDescription: String = ""

    @Expose
    @SerializedName(value = "rating")
    var rating: String = ""


    @Expose
    @SerializedName(value = "formattedPrice")
    var formattedPrice: String = ""

    @Expose
    @SerializedName(value = "formattedFinalPrice")
    var formattedFinalPrice: String = ""

    @Expose
    @SerializedName(value = "name")
    var name: String = ""

    @Expose
    @SerializedName(value = "thumbNail", alternate = ["image_link"])
    var thumbnail: String = ""


    @Expose
    @SerializedName(value = "dominantColor")
    var dominantColor: String = ""

    @Expose
    @SerializedName(value = "minAddToCartQty")
    private var minAddToCartQty: Int = 1

    @Expose
    @SerializedName(value = "priceView")
    private var priceView: String = ""

    @Expose
    @SerializedName(value = "formattedMinPrice")
    var formattedMinPrice: String = ""

    @Expose
    @SerializedName(value = "formattedMaxPrice")
    var formattedMaxPrice: String = ""

    @Expose
    @SerializedName(value = "groupedPrice")
    var groupedPrice: String = ""

    @Expose
    @SerializedName(value = "availability")
    var availability: String = ""

    @Expose
    @SerializedName(value = "arType")
    var arType: String = ""

    @Expose
    @SerializedName(value = "arUrl")
    var arUrl: String = ""

    @Expose
    @SerializedName(value = "fastPick")
    private var fastPick: String = ""

    /**
     * Not mapped from JSON; it stays -1 until code sets it, and it is carried through the parcel.
     */
    var index: Int = -1

    @Expose
    @SerializedName(value = "isAvailable")
    var available: Boolean = false

    @Expose
    @SerializedName(value = "isNew")
    var isNew: Boolean = false

    @Expose
    @SerializedName(value = "price")
    private var price: Double = 0.0

    @Expose
    @SerializedName(value = "finalPrice")
    private var finalPrice: Double = 0.0

    @Expose
    @SerializedName(value = "hasRequiredOptions")
    private var hasRequiredOptions: Boolean = false

    @Expose
    @SerializedName(value = "isInRange")
    private var inRange: Boolean = false

    @Expose
    @SerializedName(value = "minPrice")
    private var minPrice: Double = 0.0

    @Expose
    @SerializedName(value = "maxPrice")
    private var maxPrice: Double = 0.0

    /**
     * Like index, it is set only by code and carried through the parcel, not read from JSON.
     */
    var featured: Boolean = false

    /**
     * Reads must mirror writeToParcel one for one. Adding a field means adding it at the same
     * position in both methods, or every later value is read from the wrong offset.
     */
    constructor(parcel: Parcel) : this() {
        configurableData = parcel.readParcelable(ConfigurableData::class.java.classLoader)
        inWishlist = parcel.readByte() != 0.toByte()
        wishlistItemId = parcel.readString()
        typeId = parcel.readString()
        entityId = parcel.readString()
        shortDescription = parcel.readString()
        rating = parcel.readString()
        available = parcel.readByte() != 0.toByte()
        isNew = parcel.readByte() != 0.toByte()
        price = parcel.readDouble()
        finalPrice = parcel.readDouble()
        formattedPrice = parcel.readString()
        formattedFinalPrice = parcel.readString()
        name = parcel.readString()
        hasRequiredOptions = parcel.readByte() != 0.toByte()
        inRange = parcel.readByte() != 0.toByte()
        thumbnail = parcel.readString()
        dominantColor = parcel.readString()
        minAddToCartQty = parcel.readInt()
        priceView = parcel.readString()
        minPrice = parcel.readDouble()
        maxPrice = parcel.readDouble()
        formattedMinPrice = parcel.readString()
        formattedMaxPrice = parcel.readString()
        groupedPrice = parcel.readString()
        availability = parcel.readString()
        arType = parcel.readString()
        arUrl = parcel.readString()
        index = parcel.readInt()
        featured = parcel.readByte() != 0.toByte()
    }

    /**
     * fastPick is not written, so an instance rebuilt from the parcel has an empty fastPick and
     * hasFastPick is false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(configurableData, flags)
        parcel.writeByte(if (inWishlist) 1 else 0)
        parcel.writeString(wishlistItemId)
        parcel.writeString(typeId)
        parcel.writeString(entityId)
        parcel.writeString(shortDescription)
        parcel.writeString(rating)
        parcel.writeByte(if (available) 1 else 0)
        parcel.writeByte(if (isNew) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeDouble(finalPrice)
        parcel.writeString(formattedPrice)
        parcel.writeString(formattedFinalPrice)
        parcel.writeString(name)
        parcel.writeByte(if (hasRequiredOptions) 1 else 0)
        parcel.writeByte(if (inRange) 1 else 0)
        parcel.writeString(thumbnail)
        parcel.writeString(dominantColor)
        parcel.writeInt(minAddToCartQty)
        parcel.writeString(priceView)
        parcel.writeDouble(minPrice)
        parcel.writeDouble(maxPrice)
        parcel.writeString(formattedMinPrice)
        parcel.writeString(formattedMaxPrice)
        parcel.writeString(groupedPrice)
        parcel.writeString(availability)
        parcel.writeString(arType)
        parcel.writeString(arUrl)
        parcel.writeInt(index)
        parcel.writeByte(if (featured) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A zero finalPrice counts as no special price. Example: price 100.0, finalPrice 80.0 and
     * inRange true give true; the same prices with inRange false give false.
     */
    val isOnSale: Boolean
        get() = finalPrice != 0.0 && finalPrice < price && inRange

    /**
     * True when there is neither a minimum price nor a grouped price, for example when minPrice is
     * 0.0 and groupedPrice is empty.
     */
    val isFixedPrice: Boolean
        get() = !hasMinPrice && !hasGroupedPrice

    val hasMinPrice: Boolean
        get() = minPrice != 0.0

    val hasMaxPrice: Boolean
        get() = maxPrice != 0.0

    /**
     * Example: minPrice 10.0 and maxPrice 25.0 give true, while equal values give false.
     */
    val hasPriceRange: Boolean
        get() = minPrice < maxPrice

    val hasGroupedPrice: Boolean
        get() = !groupedPrice.isBlank()

    /**
     * Math.round rounds to the nearest whole number before the percent sign is added. Example:
     * price 80.0 and finalPrice 60.0 give 100 - 75 = 25, so "25%"; price 90.0 and finalPrice 60.0
     * give 33.33, so "33%".
     */
    val discountPercent: String
        get() = Math.round(100.0 - finalPrice / price * 100.0).toString() + "%"

    val hasFastPick: Boolean
        get() = !fastPick.isBlank()

    /**
     * A blank arUrl always rules AR out. Otherwise "2D" is accepted directly and "3D" only when
     * AppHelper.isArCoreSupported returns true for the context. Any other arType, including
     * lowercase "2d", gives false.
     */
    fun supportsAr(context: Context): Boolean =
        if(arUrl.isBlank()) false
        else {
            if(arType == "2D") true
            else if(arType == "3D") {
                if(AppHelper.isArCoreSupported(context)) true
                else false
            } else false
        }

    /**
     * Matches by substring, so any typeId containing "configurable", "grouped" or "bundle" needs
     * option selection, as does any type with hasRequiredOptions. For example, "simple" with
     * hasRequiredOptions false gives false.
     */
    val needsOptionSelection: Boolean
        get() = if((typeId.contains("configurable") || typeId.contains("grouped") || typeId.contains("bundle")) || hasRequiredOptions) true else false

    /**
     * The companion must be named CREATOR for Android to find it when unparceling; newArray
     * returns an array of nulls that the framework then fills.
     */
    companion object CREATOR : Parcelable.Creator<RelatedProduct> {
        override fun createFromParcel(parcel: Parcel): RelatedProduct {
            return RelatedProduct(parcel)
        }

        override fun newArray(size: Int): Array<RelatedProduct?> {
            return arrayOfNulls(size)
        }
    }
}
