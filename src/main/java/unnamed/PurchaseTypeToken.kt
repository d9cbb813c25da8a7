/*
 * Carries DataPurchase's full type so Gson can deserialise stored purchase JSON.
 */
package unnamed

import co.solvaza.library.objects.DataPurchase
import com.google.gson.reflect.TypeToken

class PurchaseTypeToken: TypeToken<DataPurchase>()
