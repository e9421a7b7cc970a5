package com.brarerix.mobile.saveandresume.dagger;

import app.core.BackendCommunication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import app.core.ResumeService;
import app.core.ResumeStateMapper;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/saveandresume/dagger/SaveAndResumeModule;", "",
	"Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication",
	"Lcom/brarerix/mobile/saveandresume/resume/ResumeService;", "provideResumeService",
	"(Lcom/brarerix/mobile/module/http/BackendCommunication;)Lcom/brarerix/mobile/saveandresume/resume/ResumeService;",
	"<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0019\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class SaveAndResumeModule {
	public final ResumeService provideResumeService(final BackendCommunication backendCommunication) {
		Intrinsics.checkParameterIsNotNull(backendCommunication, "backendCommunication");
		return new ResumeService(backendCommunication, new ResumeStateMapper());
	}
}
