package app.core;

/**
 * Service that loads the e-mail of the settings.
 */
public interface SettingsService {

    ApiResponse2 getEmail() throws ApiException;

}
