/*
 * Pairs a result object with an integer response code. The no-argument form gives code 0 and
 * BillingResultStatus.SUCCESS.
 */
package unnamed;

public class BillingResultHolder {
	public Object result;
	public int responseCode;
	
	public BillingResultHolder(final com.android.billingclient.api.d result, final int responseCode) {
		this.result = result;
		this.responseCode = responseCode;
	}
	
	public BillingResultHolder() {
		super();
		this.responseCode = 0;
		this.result = BillingResultStatus.SUCCESS;
	}
}
