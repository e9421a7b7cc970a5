package app.core;

import com.brarerix.mobile.saveandresume.dagger.SaveAndResumeModule;

/**
 * Save-and-resume of unfinished flows: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface SaveAndResumeComponent {
    ResumeService resumeService();

    interface Builder {
        Builder setSaveAndResumeModule(SaveAndResumeModule module);

        SaveAndResumeComponent buildSaveAndResume();
    }
}
