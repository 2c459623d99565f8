/*
 * Describes one ordered menu item on a bill: its price, quantity, comment, serve, cancel and
 * reject flags, and lists of chosen options and ingredients. The SerializedName alias stands for
 * the Firebase database PropertyName annotation, so these keys control database mapping, not Gson
 * naming.
 */
package app.network4

import com.google.gson.annotations.Expose
import com.google.firebase.database.PropertyName as SerializedName

/**
 * Every property is nullable with a default, so a no-argument constructor exists for the mapper to
 * build instances from. The Boolean "is" flags put their key on both getter and setter so that the
 * accessors map under the given key. The two lists carry Gson's Expose and no key annotation, so
 * they map under their own names.
 */
data class BillOrder(
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("menuId")
    var menuId: Long?= null,
    @SerializedName("menuName")
    var menuName: String? = null,
    @SerializedName("menuSecondName")
    var menuSecondName: String? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null,
    @SerializedName("menuPrice")
    var menuPrice: Double? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @get:SerializedName("isServe")
    @set:SerializedName("isServe")
    var isServe : Boolean? = null,
    @get:SerializedName("isVariablePrice")
    @set:SerializedName("isVariablePrice")
    var isVariablePrice : Boolean? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @get:SerializedName("isCancel")
    @set:SerializedName("isCancel")
    var isCancel : Boolean? = null,
    @SerializedName("orderSequence")
    var orderSequence: Int? = null,
    // Accessors carry the "isSetPrice" key; the field keeps its own name
    @get:SerializedName("isSetPrice")
    @set:SerializedName("isSetPrice")
    var isSetVariablePrice : Boolean? = null,
    @get:SerializedName("isReject")
    @set:SerializedName("isReject")
    var isReject : Boolean? = null,
    @Expose
    var options: List<BillOrderOption>? = null,
    @Expose
    var ingredients: List<BillOrderIngredient>? = null,
)
