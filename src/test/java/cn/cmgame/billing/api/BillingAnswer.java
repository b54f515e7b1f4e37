package cn.cmgame.billing.api;

/** Test-side switch of the billing stand-in: lets a test have its purchases answered as paid. */
public class BillingAnswer {

	public static void paid(boolean paid) {
		GameInterface.billingResult = paid ? 1 : 2;
	}
}
