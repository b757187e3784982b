// Stand-in for com.google.android.gms.internal.consent_sdk.zzj (the consent SDK's internals): the consent
// information type, which zza.zzb() returns.
package com.google.android.gms.internal.consent_sdk

typealias zzj = com.google.android.ump.ConsentInformation
