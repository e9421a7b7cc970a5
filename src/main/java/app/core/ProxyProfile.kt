package app.core

class ProxyProfile(
  /**
   * Access token of the profile.
   */
  var accessToken: Token,

  /**
   * Refresh token of the profile.
   */
  internal val refreshToken: Token,
  /**
   * Indicates if the profile is the default one.
   */
  val isDefault: Boolean,
  /**
   * ID of the profile.
   */
  val profileId: String,
  /**
   * Name of the profile.
   */
  private val profileName: String,
  /**
   * Type of the profile.
   */
  val profileType: String,
  /**
   * Authentication level of the profile's executor.
   */
  internal val executorLoa: Int,
) {
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      javaClass != other?.javaClass -> false
      else -> {
        other as ProxyProfile

        when {
          profileId != other.profileId -> false
          profileName != other.profileName -> false
          profileType != other.profileType -> false
          else -> true
        }
      }
    }
  }

  override fun hashCode(): Int {
    var result = profileId.hashCode()
    result = 31 * result + profileName.hashCode()
    result = 31 * result + profileType.hashCode()
    return result
  }

  override fun toString(): String {
    return "ProxyProfile(" +
      "accessToken=$accessToken, " +
      "refreshToken=$refreshToken, " +
      "isDefault=$isDefault, " +
      "profileId=$profileId, " +
      "profileName=$profileName, " +
      "profileType=$profileType, " +
      "executorLoa=$executorLoa" +
      ")"
  }

  companion object
}
