// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout
// activity_subscription_new (kotlinx.android.synthetic, a compiler plugin that Kotlin 2 no longer has);
// only the views ActivitySubscriptionNew reads, each looked up by its id.
package kotlinx.android.synthetic.main.activity_subscription_new

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView

val Activity.account_logout: MontTextView get() = findViewById(R.id.account_logout)
val Activity.headerback: ImageView get() = findViewById(R.id.headerback)
val Activity.ll_bottom_subscription: LinearLayout get() = findViewById(R.id.ll_bottom_subscription)
val Activity.ll_subscription_done: LinearLayout get() = findViewById(R.id.ll_subscription_done)
val Activity.ll_subscription_process: LinearLayout get() = findViewById(R.id.ll_subscription_process)
val Activity.rvProductList: RecyclerView get() = findViewById(R.id.rvProductList)
val Activity.subscription_logout: MontTextView get() = findViewById(R.id.subscription_logout)
val Activity.tv_back_subbscribe: MontTextView get() = findViewById(R.id.tv_back_subbscribe)
val Activity.tv_faqs_subs: MontTextView get() = findViewById(R.id.tv_faqs_subs)
val Activity.tv_keyfeatures_subs: MontTextView get() = findViewById(R.id.tv_keyfeatures_subs)
