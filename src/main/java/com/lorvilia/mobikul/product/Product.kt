/*
 * Models one product's detail data as Gson reads it from JSON. Each exposed field is bound to a
 * JSON key by @SerializedName, and the initializers give empty strings, zero numbers, empty lists
 * and fresh nested objects for keys the response leaves out. Nested types such as PriceFormat,
 * RatingArray and RelatedProduct hold the sub-objects and lists. A few raw fields are private and
 * are reached through read-only properties, while other derived properties turn raw values into
 * flags for the view layer.
 */
package com.lorvilia.mobikul.product

import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorvilia.mobikul.models.BaseProduct
import com.lorvilia.mobikul.viewmodels.PriceFormat
import java.util.ArrayList

class Product : BaseProduct() {
    // String
    @Expose
    @SerializedName(value = "id")
    var productId: String = ""
    /**
     * Private, so callers read it through the name property below.
     */
    @Expose
    @SerializedName(value = "name")
    private var productName: String = ""
    @Expose
    @SerializedName(value = "productUrl")
    var productUrl: String = ""
    @Expose
    @SerializedName(value = "formattedMinPrice")
    var formattedMinPrice: String = ""
    @Expose
    @SerializedName(value = "formattedMaxPrice")
    var formattedMaxPrice: String = ""
    @Expose
    @SerializedName(value = "formattedPrice")
    var formattedPrice: String = ""
    @Expose
    @SerializedName(value = "formattedFinalPrice")
    var formattedFinalPrice: String = ""
    @Expose
    @SerializedName(value = "groupedPrice")
    var groupedPrice: String = ""
    @Expose
    @SerializedName(value = "rating")
    var rating: String = ""
    @Expose
    @SerializedName(value = "thumbNail")
    var thumbnail: String = ""
    @Expose
    @SerializedName(value = "vendorName")
    var vendorName: String = ""
    @Expose
    @SerializedName(value = "typeId")
    var typeId: String = ""
    @Expose
    @SerializedName(value = "formattedMsrp")
    private var formattedMsrp: String = ""
    @Expose
    @SerializedName(value = "shortDescription")
    var shortDescription: String = ""
    @Expose
    @SerializedName(value = "description")
    var description: String = ""
    @Expose
    @SerializedName(value = "availability")
    var availability: String = ""
    @Expose
    @SerializedName(value = "priceView")
    private var priceView: String = ""
    @Expose
    @SerializedName(value = "arType")
    var arType: String = ""
    @Expose
    @SerializedName(value = "arUrl")
    var arUrl: String = ""
    @Expose
    @SerializedName(value = "rewardPoints")
    var rewardPoints: String = ""
    @Expose
    @SerializedName(value = "productWarranty")
    var productWarranty: String = ""
    @Expose
    @SerializedName(value = "lowestEmi")
    var lowestEmi: String = ""
    @Expose
    @SerializedName(value = "fastPick")
    var fastPick: String = ""
    @Expose
    @SerializedName(value = "minAddToCartQty")
    @get:Bindable
    var minAddToCartQty: String = ""
        set(value) {
            // Gson sets fields by reflection, so this setter runs only when Kotlin code assigns
            // the property, not during deserialization. The raw value is stored first, so a
            // non-integer such as "2.5" stays in the field when toInt throws NumberFormatException
            // below.
            field = value
            // Worked cases: "" becomes "1" and notifies, "3" stays as it is and notifies, and "0"
            // or "-2" become "1" and return early.
            if (value.isEmpty()) {
                field = "1"
            } else if (value.toInt() <= 0) {
                // a non-positive quantity falls back to 1 without a change notification
                field = "1"
                return
            }
            // data-binding field id
            notifyPropertyChanged(34)
        }

    /**
     * Read-only public access to the private productName filled from the "name" key.
     */
    val name:String
        get() = productName

    // Object Type
    @Expose
    @SerializedName(value = "priceFormat")
    var priceFormat: PriceFormat = PriceFormat()
    @Expose
    @SerializedName(value = "ratingArray")
    var ratingArray: RatingArray = RatingArray()

    // List Type
    @Expose
    @SerializedName(value = "imageGallery")
    var imageGallery: ArrayList<ImageItem> = ArrayList()
    @Expose
    @SerializedName(value = "additionalInformation")
    var additionalInformation: ArrayList<AdditionalInfo> = ArrayList()
    @Expose
    @SerializedName(value = "reviewList")
    var reviewList: ArrayList<Review> = ArrayList()
    @Expose
    @SerializedName(value = "tierPrices")
    var tierPrices: ArrayList<String> = ArrayList()
    /**
     * Related and upsell lists share the RelatedProduct type, so both carry its parcel and
     * price-flag logic.
     */
    @Expose
    @SerializedName(value = "relatedProductList")
    var relatedProducts: ArrayList<RelatedProduct> = ArrayList()
    @Expose
    @SerializedName(value = "upsellProductList")
    var upsellProducts: ArrayList<RelatedProduct> = ArrayList()

    /**
     * Filled from "isAvailable"; the explicit getter returns the stored value unchanged, and
     * isAvailable below exposes it under a second name.
     */
    @Expose
    @SerializedName(value = "isAvailable")
    var available: Boolean = false
        get() = field
    @Expose
    @SerializedName(value = "isInWishlist")
    var inWishlist: Boolean = false
    @Expose
    @SerializedName(value = "showPriceDropAlert")
    var showPriceDropAlert: Boolean = false
    @Expose
    @SerializedName(value = "showBackInStockAlert")
    var showBackInStockAlert: Boolean = false
    @Expose
    @SerializedName(value = "isCheckoutAllowed")
    var checkoutAllowed: Boolean = false
    @Expose
    @SerializedName(value = "reviewCount")
    var reviewCount: Int = 0
    @Expose
    @SerializedName(value = "minPrice")
    var minPrice: Double = 0.0
    @Expose
    @SerializedName(value = "maxPrice")
    var maxPrice: Double = 0.0

    @Expose
    @SerializedName(value = "price")
    var price: Double = 0.0
    @Expose
    @SerializedName(value = "finalPrice")
    var finalPrice: Double = 0.0
    /**
     * Accepts either the "isNew" or the "is_new" key from the JSON.
     */
    @Expose
    @SerializedName(value = "isNew", alternate = ["is_new"])
    var isNew: Boolean = false
    @Expose
    @SerializedName(value = "isInRange")
    var inRange: Boolean = false

    @Expose
    @SerializedName(value = "guestCanReview")
    var guestCanReview: Boolean = false

    /**
     * Type-specific option data defaults to empty lists and new objects, so code reading a product
     * of another type finds empty values rather than null, unless the JSON holds an explicit null.
     */
    @Expose
    @SerializedName(value = "groupedData")
    var groupedData: ArrayList<GroupedItem> = ArrayList()
    @Expose
    @SerializedName(value = "bundleOptions")
    var bundleOptions: ArrayList<BundleOption> = ArrayList()
    @Expose
    @SerializedName(value = "links")
    var links: LinkedProducts = LinkedProducts()
    @Expose
    @SerializedName(value = "samples")
    var samples: Samples = Samples()
    @Expose
    @SerializedName(value = "configurableData")
    var configurableData: ConfigurableData = ConfigurableData()
    @Expose
    @SerializedName(value = "customOptions")
    var customOptions: ArrayList<CustomOption> = ArrayList()
    @Expose
    @SerializedName(value = "wishlistItemId")
    var wishlistItemId: String = ""

    val isAvailable: Boolean
        get() = available

    /**
     * A minPrice of 0.0, which is also the default when the key is missing, counts as no minimum
     * price; for example 0.0 gives false and 12.5 gives true.
     */
    val hasMinPrice: Boolean
        get() = minPrice != 0.0

    /**
     * isBlank treats an empty or whitespace-only string, such as " ", as no grouped price.
     */
    val hasGroupedPrice: Boolean
        get() = !groupedPrice.isBlank()
}
