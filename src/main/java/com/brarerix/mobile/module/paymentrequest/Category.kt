package com.brarerix.mobile.module.paymentrequest

/**
 * The category a payment request was made under (the backend's "category" object of a payment
 * request list item). Its name is the key CategoryImageKt.getImageForCategory picks the picture by.
 */
data class Category(val name: String?)
