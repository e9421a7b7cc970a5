package app.core;

/**
 * Maps the flow state that save-and-resume keeps on the backend
 * (orig. com.brarerix.mobile.saveandresume.resume.ResumeStateMapper; built by SaveAndResumeModule).
 */
public final class ResumeStateMapper {
}
