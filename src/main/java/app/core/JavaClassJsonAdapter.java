/*
 * Wraps a Gson JsonElement as a zero-argument Kotlin property reference whose get() returns that
 * element's Java class through JvmClassMappingKt.getJavaClass. The owner, signature and name
 * describe the javaClass extension property to Kotlin reflection.
 */
package app.core;

import com.google.gson.JsonElement;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class JavaClassJsonAdapter extends PropertyReference0
{

	JavaClassJsonAdapter( final JsonElement apiValue )
	{
		super( apiValue );
	}

	@Override
	public final KDeclarationContainer getOwner()
	{
		return Reflection.getOrCreateKotlinPackage( JvmClassMappingKt.class, "ING-OrangeClub_release" );
	}

	@Override
	public final String getSignature()
	{
		return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;";
	}

	@Override
	public final String getName()
	{
		return "javaClass";
	}

	@Override
	public final Object get()
	{
		return JvmClassMappingKt.getJavaClass( (JsonElement)this.receiver );
	}
}
