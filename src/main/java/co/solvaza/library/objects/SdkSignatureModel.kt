package co.solvaza.library.objects

/** The app secret Adjust signs its SDK traffic with: the secret's id and its four parts. */
data class SdkSignatureModel(val secretId: Long, val info1: Long, val info2: Long, val info3: Long, val info4: Long)
