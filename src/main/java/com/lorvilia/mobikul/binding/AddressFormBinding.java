/*
 * Binds an address-entry form's views to an AddressFormModel and the AddressDetails it holds in
 * addressData. Edits flow back into the model: each text input and switch is paired with a
 * listener that copies the view's value into one AddressDetails field or one index of its street
 * list. Model values flow out through b(), which snapshots and clears the mDirtyFlags bitmask and
 * then writes only the groups of views whose mask bits are set. Setters, c() and the change
 * callbacks in a(int, int) set bits under a lock on this, while two ClickHandler instances route
 * the register and floating button clicks to the AddressFormHandler.
 */
package com.lorvilia.mobikul.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handlers.AddressFormHandler;
import com.lorvilia.mobikul.helpers.SessionHelper;
import com.lorvilia.mobikul.helpers.ViewHelper;
import com.lorvilia.mobikul.model.address.AddressDetails;
import com.lorvilia.mobikul.model.address.AddressFormModel;

import java.util.ArrayList;

/**
 * onClick receives id 1 from cityClickListener and id 2 from countryClickListener, the only two
 * ClickHandler instances created in the constructor.
 */
public final class AddressFormBinding extends BaseAddressFormBinding implements ClickHandler.ClickListener {
    /**
     * Stays null and is passed, together with sViewsWithIds, into the view array built by the
     * public constructor.
     */
    @Nullable
    private static final ViewDataBinding.b_2 sIncludes;
    /**
     * Holds thirteen view ids mapped to indexes 51 through 63 of the 64-slot view array; the
     * private constructor reads those indexes, for example 63 for the country spinner passed to
     * super.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Handles emailInput: its a() stores the string obtained from emailInput in address.email.
     */
    @NonNull
    private final androidx.databinding.g prefixListener;
    /**
     * Handles lastNameInput and passes the string to address.setLastName.
     */
    @NonNull
    private androidx.databinding.g firstNameListener;
    /**
     * Handles suffixInput and passes the string to address.setSuffix.
     */
    @NonNull
    private androidx.databinding.g lastNameListener;
    /**
     * Handles companyInput and assigns the string to address.company.
     */
    @NonNull
    private final androidx.databinding.g streetListener;
    /**
     * Handles telephoneInput and assigns the string to address.telephone.
     */
    @NonNull
    private final androidx.databinding.g cityListener;
    /**
     * Handles faxInput and assigns the string to address.fax.
     */
    @NonNull
    private final androidx.databinding.g zipListener;
    /**
     * Handles stateInput and passes the string to address.setState.
     */
    @NonNull
    private final androidx.databinding.g phoneListener;
    /**
     * Handles cityInput and passes the string to address.setCity.
     */
    @NonNull
    private final androidx.databinding.g emailListener;
    /**
     * Handles zipInput and passes the string to address.setPostcode.
     */
    @NonNull
    private final androidx.databinding.g companyListener;
    /**
     * Handles defaultBillingSwitch and copies isChecked() into address.defaultBilling; the next
     * two fields do the same for the shipping switch and for saveSwitch into saveInAddressBook.
     */
    @NonNull
    private androidx.databinding.g defaultBillingListener;
    @NonNull
    private androidx.databinding.g defaultShippingListener;
    @NonNull
    private androidx.databinding.g saveListener;
    /**
     * Handles prefixInput and passes the string to address.setPrefix.
     */
    @NonNull
    private final androidx.databinding.g addressListener;
    /**
     * Handles firstNameInput and passes the string to address.setFirstName.
     */
    @NonNull
    private final androidx.databinding.g faxListener;
    /**
     * Handles middleNameInput and assigns the string to address.middleName.
     */
    @NonNull
    private final androidx.databinding.g vatListener;
    /**
     * The four street listeners write to street indexes 0 to 3, matching street1TxtView to
     * street4TxtView.
     */
    @NonNull
    private final androidx.databinding.g street1Listener;
    @NonNull
    private androidx.databinding.g street2Listener;
    @NonNull
    private androidx.databinding.g street3Listener;
    @NonNull
    private androidx.databinding.g street4Listener;
    /**
     * Bit meanings in the low byte: 0x1 a flag-0 change on the object passed under id 0 (the
     * address), 0x2 a new view model or a flag-0 change on id 1, 0x4 billing flag, 0x8 handler,
     * 0x10 shipping flag, 0x20 id 0 flag 43, 0x40 id 1 flag 25, 0x80 full rebind. The -1 start
     * value is replaced by 128 when the constructor calls c().
     */
    private long mDirtyFlags = -1;
    /**
     * Views from here down are taken from fixed indexes of the view array in the constructor
     * rather than passed to super.
     */
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final TextInputEditText lastNameInput;
    @NonNull
    private final TextInputEditText suffixInput;
    @NonNull
    private final TextInputEditText companyInput;
    @NonNull
    private final TextInputEditText telephoneInput;
    @NonNull
    private final TextInputEditText faxInput;
    @NonNull
    private final LinearLayoutCompat stateLayout;
    @NonNull
    private final TextInputEditText stateInput;
    @NonNull
    private final TextInputEditText cityInput;
    @NonNull
    private final TextInputEditText zipInput;
    @NonNull
    private final Switch defaultBillingSwitch;
    @NonNull
    private final AppCompatTextView defaultBillingLabel;
    @NonNull
    private final Switch defaultShippingSwitch;
    @NonNull
    private final AppCompatTextView defaultShippingLabel;
    @NonNull
    private final Switch saveSwitch;
    @NonNull
    private final TextInputEditText prefixInput;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final TextInputEditText firstNameInput;
    @NonNull
    private final TextInputEditText middleNameInput;
    /**
     * Created with id 1 and attached to registerButton on a full rebind, so its clicks reach
     * onClick case 1.
     */
    @NonNull
    private final View.OnClickListener cityClickListener;
    /**
     * Created with id 2 and attached to floatingActionButton on a full rebind, so its clicks reach
     * onClick case 2.
     */
    @NonNull
    private final View.OnClickListener countryClickListener;

    static {
        sIncludes = null;
        // Only views without bound expressions are listed here; all others are found through the
        // array positions the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradevex.app.R.id.prefix_error, 51);
        sViewsWithIds.put(com.bradevex.app.R.id.suffix_error, 52);
        sViewsWithIds.put(com.bradevex.app.R.id.state_heading, 53);
        sViewsWithIds.put(com.bradevex.app.R.id.state_sp, 54);
        sViewsWithIds.put(com.bradevex.app.R.id.state_error, 55);
        sViewsWithIds.put(com.bradevex.app.R.id.city_heading, 56);
        sViewsWithIds.put(com.bradevex.app.R.id.city_sp, 57);
        sViewsWithIds.put(com.bradevex.app.R.id.city_error, 58);
        sViewsWithIds.put(com.bradevex.app.R.id.area_heading, 59);
        sViewsWithIds.put(com.bradevex.app.R.id.location_sp, 60);
        sViewsWithIds.put(com.bradevex.app.R.id.zip_error, 61);
        sViewsWithIds.put(com.bradevex.app.R.id.zip, 62);
        sViewsWithIds.put(com.bradevex.app.R.id.country_sp, 63);
    }

    /**
     * Order matters: super takes its views first, the listeners are built, view tags are cleared
     * and the local view fields assigned, the click handlers are created, and c() runs last so
     * that the full-rebind bit is set only after every field exists.
     */
    private AddressFormBinding(androidx.databinding.e bindingComponent, View view, Object[] objArr) {
        // Each argument is a fixed index into objArr; indexes 51 to 63 are the views registered in
        // sViewsWithIds, such as the heading, error text and spinner views.
        super(bindingComponent, view, (AppCompatTextView) objArr[59], (TextInputLayout) objArr[36], (AppCompatTextView) objArr[58], (AppCompatTextView) objArr[56], (AppCompatSpinner) objArr[57], (TextInputLayout) objArr[16], (NestedScrollView) objArr[1], (AppCompatTextView) objArr[39], (AppCompatSpinner) objArr[63], (FloatingActionButton) objArr[49], (LinearLayout) objArr[40], (LinearLayout) objArr[43], (TextInputLayout) objArr[18], (TextInputEditText) objArr[19], (TextInputLayout) objArr[22], (TextInputLayout) objArr[6], (TextInputLayout) objArr[10], (AppCompatSpinner) objArr[60], (TextInputLayout) objArr[8], (TextInputLayout) objArr[4], (AppCompatTextView) objArr[51], (AppCompatTextView) objArr[2], (AppCompatSpinner) objArr[3], (AppCompatButton) objArr[48], (LinearLayout) objArr[46], (TextInputLayout) objArr[34], (AppCompatTextView) objArr[55], (AppCompatTextView) objArr[53], (AppCompatSpinner) objArr[54], (AppCompatTextView) objArr[24], (TextInputLayout) objArr[25], (TextInputEditText) objArr[26], (TextInputLayout) objArr[27], (TextInputEditText) objArr[28], (TextInputLayout) objArr[29], (TextInputEditText) objArr[30], (TextInputLayout) objArr[31], (TextInputEditText) objArr[32], (TextInputLayout) objArr[14], (AppCompatTextView) objArr[52], (AppCompatTextView) objArr[12], (AppCompatSpinner) objArr[13], (TextInputLayout) objArr[20], (TextInputLayout) objArr[62], (AppCompatTextView) objArr[61]);
        // Every listener body below follows the same chain: read the view, then write into
        // viewModel.addressData only when both viewModel and addressData are non-null.
        this.prefixListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.emailInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                // With no view model or no addressData the typed value is not stored anywhere but
                // the view itself, and nothing is queued for a later write.
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.email = text;
                    }
                }
            }
        };
        this.firstNameListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.lastNameInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        // Last name, suffix, state, city, postcode, prefix and first name go
                        // through AddressDetails setters, while email, company, telephone, fax,
                        // middle name and the three switches are assigned as plain fields.
                        address.setLastName(text);
                    }
                }
            }
        };
        this.lastNameListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.suffixInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.setSuffix(text);
                    }
                }
            }
        };
        this.streetListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.companyInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.company = text;
                    }
                }
            }
        };
        this.cityListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.telephoneInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.telephone = text;
                    }
                }
            }
        };
        this.zipListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.faxInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.fax = text;
                    }
                }
            }
        };
        this.phoneListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.stateInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.setState(text);
                    }
                }
            }
        };
        this.emailListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.cityInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.setCity(text);
                    }
                }
            }
        };
        this.companyListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.zipInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.setPostcode(text);
                    }
                }
            }
        };
        this.defaultBillingListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                // Switch listeners copy the boolean checked state instead of a string.
                boolean checked = AddressFormBinding.this.defaultBillingSwitch.isChecked();
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.defaultBilling = checked;
                    }
                }
            }
        };
        this.defaultShippingListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                boolean checked = AddressFormBinding.this.defaultShippingSwitch.isChecked();
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.defaultShipping = checked;
                    }
                }
            }
        };
        this.saveListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                boolean checked = AddressFormBinding.this.saveSwitch.isChecked();
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.saveInAddressBook = checked;
                    }
                }
            }
        };
        this.addressListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.prefixInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.setPrefix(text);
                    }
                }
            }
        };
        this.faxListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.firstNameInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.setFirstName(text);
                    }
                }
            }
        };
        this.vatListener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.middleNameInput);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        address.middleName = text;
                    }
                }
            }
        };
        // Each street field writes into its own index of the address's street list.
        this.street1Listener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.street1TxtView);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        AddressFormBinding.a(address.street, 0, text);
                    }
                }
            }
        };
        this.street2Listener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.street2TxtView);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        AddressFormBinding.a(address.street, 1, text);
                    }
                }
            }
        };
        this.street3Listener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.street3TxtView);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        AddressFormBinding.a(address.street, 2, text);
                    }
                }
            }
        };
        this.street4Listener = new androidx.databinding.g() {
            @Override
            public final void a() {
                String text = androidx.databinding.a.f.a(AddressFormBinding.this.street4TxtView);
                AddressFormModel viewModel = AddressFormBinding.this.viewModel;
                if (viewModel != null) {
                    AddressDetails address = viewModel.addressData;
                    if (address != null) {
                        AddressFormBinding.a(address.street, 3, text);
                    }
                }
            }
        };
        // Clears the tag each bound view carried in the layout; only views handled by this binding
        // are cleared here.
        this.cityInputLayout.setTag(null);
        this.companyInputLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.country.setTag(null);
        this.floatingActionButton.setTag(null);
        this.defaultBillingLayout.setTag(null);
        this.defaultShippingLayout.setTag(null);
        this.emailInputTxtViewLayout.setTag(null);
        this.emailInput.setTag(null);
        this.faxInputTxtViewLayout.setTag(null);
        this.firstNameInputTxtViewLayout.setTag(null);
        this.lastNameInputTxtViewLayout.setTag(null);
        // Index 0 is the root RelativeLayout of the form.
        this.layoutRoot = (RelativeLayout) objArr[0];
        this.layoutRoot.setTag(null);
        this.lastNameInput = (TextInputEditText) objArr[11];
        this.lastNameInput.setTag(null);
        this.suffixInput = (TextInputEditText) objArr[15];
        this.suffixInput.setTag(null);
        this.companyInput = (TextInputEditText) objArr[17];
        this.companyInput.setTag(null);
        this.telephoneInput = (TextInputEditText) objArr[21];
        this.telephoneInput.setTag(null);
        this.faxInput = (TextInputEditText) objArr[23];
        this.faxInput.setTag(null);
        this.stateLayout = (LinearLayoutCompat) objArr[33];
        this.stateLayout.setTag(null);
        this.stateInput = (TextInputEditText) objArr[35];
        this.stateInput.setTag(null);
        this.cityInput = (TextInputEditText) objArr[37];
        this.cityInput.setTag(null);
        this.zipInput = (TextInputEditText) objArr[38];
        this.zipInput.setTag(null);
        this.defaultBillingSwitch = (Switch) objArr[41];
        this.defaultBillingSwitch.setTag(null);
        this.defaultBillingLabel = (AppCompatTextView) objArr[42];
        this.defaultBillingLabel.setTag(null);
        this.defaultShippingSwitch = (Switch) objArr[44];
        this.defaultShippingSwitch.setTag(null);
        this.defaultShippingLabel = (AppCompatTextView) objArr[45];
        this.defaultShippingLabel.setTag(null);
        this.saveSwitch = (Switch) objArr[47];
        this.saveSwitch.setTag(null);
        this.prefixInput = (TextInputEditText) objArr[5];
        this.prefixInput.setTag(null);
        this.progressBar = (ProgressBar) objArr[50];
        this.progressBar.setTag(null);
        this.firstNameInput = (TextInputEditText) objArr[7];
        this.firstNameInput.setTag(null);
        this.middleNameInput = (TextInputEditText) objArr[9];
        this.middleNameInput.setTag(null);
        this.middleNameInputTxtViewLayout.setTag(null);
        this.prefixInputTxtViewLayout.setTag(null);
        this.prefixTitle.setTag(null);
        this.prefixTxt.setTag(null);
        this.registerButton.setTag(null);
        this.saveAddressLayout.setTag(null);
        this.stateInputLayout.setTag(null);
        this.streetAddress.setTag(null);
        this.streetInputTxtViewLayout1.setTag(null);
        this.street1TxtView.setTag(null);
        this.streetInputTxtViewLayout2.setTag(null);
        this.street2TxtView.setTag(null);
        this.streetInputTxtViewLayout3.setTag(null);
        this.street3TxtView.setTag(null);
        this.streetInputTxtViewLayout4.setTag(null);
        this.street4TxtView.setTag(null);
        this.suffixInputTxtViewLayout.setTag(null);
        this.suffixTitle.setTag(null);
        this.suffixTxt.setTag(null);
        this.telephoneInputTxtViewLayout.setTag(null);
        this.a(view);
        this.cityClickListener = new ClickHandler(this, 1);
        this.countryClickListener = new ClickHandler(this, 2);
        // Sets the full-rebind bit 0x80 as the last constructor step.
        this.c();
    }

    /**
     * The count 64 covers indexes 0 to 63, the highest index read by the private constructor and
     * by sViewsWithIds.
     */
    public AddressFormBinding(androidx.databinding.e bindingComponent, @NonNull View view) {
        this(bindingComponent, view, AddressFormBinding.a(bindingComponent, view, 64, AddressFormBinding.sIncludes, AddressFormBinding.sViewsWithIds));
    }

    /**
     * Starts a full rebind: b() treats bit 0x80 as the signal to run the one-time setup and to
     * recompute every view group.
     */
    @Override
    public final void c() {
        // 0x80 marks everything as dirty so the next pass rebinds all views.
        synchronized (this) {
            // Plain assignment replaces any pending bits, which loses no work because every mask
            // that gates a view write in b() includes 0x80.
            this.mDirtyFlags = 128L;
        }
        this.f();
    }

    /**
     * Reports pending work while any dirty bit is set, including 0x8 from setHandler, which no
     * view update in b() tests.
     */
    @Override
    public final boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 0x4 is read through masks 0x84 and 0x87, so a new billing flag refreshes
     * saveAddressLayout and both default labels.
     */
    @Override
    public final void setDefaultBillingFlag(@Nullable Boolean defaultBilling) {
        this.defaultBillingFlag = defaultBilling;
        // Setting the bit under the same lock that b() uses to snapshot and clear keeps the update
        // from being lost between the read and the reset.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.a(14);
        super.f();
    }

    /**
     * Bit 0x8 feeds no mask in b(); the handler field is read by onClick at click time instead.
     */
    @Override
    public final void setHandler(@Nullable AddressFormHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.a(2);
        super.f();
    }

    /**
     * Bit 0x10 is read only through mask 0x90, so a new shipping flag refreshes just the progress
     * bar.
     */
    @Override
    public final void setDefaultShippingFlag(@Nullable Boolean defaultShipping) {
        this.defaultShippingFlag = defaultShipping;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.a(29);
        super.f();
    }

    /**
     * Bit 0x2 appears in masks 0x82, 0x83, 0x87, 0xa3, 0xc2 and 0xe3, so a new view model
     * refreshes section visibility, all text fields, switches, labels and the state row.
     */
    @Override
    public final void setViewModel(@Nullable AddressFormModel model) {
        // The id 1 here is the same id that a(int, int) sends to onChangeAddressFlag, which sets
        // bit 0x2 or 0x40.
        this.a(1, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.a(3);
        super.f();
    }

    /**
     * Routes a change callback by id: id 0 is the id the address is passed under in b(), id 1 the
     * id the view model is passed under in setViewModel; unknown ids return false and mark
     * nothing.
     */
    @Override
    public final boolean a(int id, int flag) {
        switch (id) {
            case 0:
                return this.onChangeViewModelFlag(flag);
            case 1:
                return this.onChangeAddressFlag(flag);
            default:
                return false;
        }
    }

    /**
     * Serves id 0, the address. Flag 0 sets 0x1, which refreshes texts and switches through mask
     * 0x83; flag 43 sets 0x20, which reaches only the state input through mask 0xa3.
     */
    private boolean onChangeViewModelFlag(int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Any other flag value returns false without setting a bit.
        if (flag == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves id 1, the view model. Flag 0 sets 0x2, the same bit setViewModel sets; flag 25 sets
     * 0x40, which reaches only the state row visibility through mask 0xc2.
     */
    private boolean onChangeAddressFlag(int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (flag == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, then computes each value only when its mask matches.
     * Bits above 0x80 are added to the local copy to record which branch a condition took; a few
     * of them later open the second-stage block. At the end it writes each view group under the
     * mask that produced its values.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a bit set while this pass runs
        // stays in mDirtyFlags for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once so the whole pass works from one consistent set of inputs even if a
        // setter runs meanwhile.
        Boolean billingFlag = this.defaultBillingFlag;
        Boolean shippingFlag = this.defaultShippingFlag;
        AddressFormModel model = this.viewModel;
        // The login check here runs only on a full rebind; its result is recorded in one of two
        // high bits.
        long rootFlags = dirtyFlags & 0x80L;
        if (rootFlags != 0L && rootFlags != 0L) {
            if (SessionHelper.isLoggedIn(b_4.getContext())) {
                dirtyFlags |= 0x80000000000000L;
            } else {
                dirtyFlags |= 0x40000000000000L;
            }
        }
        boolean billingFlagOff;
        int saveLayoutVisibility;
        // Mask 0x87 covers address, model, billing flag and full rebind, the inputs that the
        // billing-related label and save layout depend on.
        if ((dirtyFlags & 0x87L) != 0L) {
            boolean billingFlagOn = ViewDataBinding.a(billingFlag);
            if ((dirtyFlags & 0x84L) != 0L) {
                if (billingFlagOn) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            billingFlagOff = !billingFlagOn;
            // When the billing flag is off, bits 0x800000 and 0x2000000 are set, and they later
            // open the block that rereads address.defaultShipping and defaultBilling; when it is
            // on, neither bit is set and both labels end up hidden anyway.
            if ((dirtyFlags & 0x87L) != 0L) {
                if (billingFlagOff) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
            }
            // Example: billing flag true and logged in gives 0, visible; flag true but logged out
            // gives 8, gone; flag false gives 8 without checking the session.
            long billingFlags = dirtyFlags & 0x84L;
            if (billingFlags != 0L) {
                boolean showSaveLayout;
                if (billingFlagOn) {
                    showSaveLayout = SessionHelper.isLoggedIn(b_4.getContext());
                } else {
                    showSaveLayout = false;
                }
                if (billingFlags != 0L) {
                    if (showSaveLayout) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                saveLayoutVisibility = showSaveLayout ? 0 : 8;
            } else {
                saveLayoutVisibility = 0;
            }
        } else {
            // These 0 defaults never reach a view, because each view write at the end is guarded
            // by the same mask that skipped the computation.
            saveLayoutVisibility = 0;
            billingFlagOff = false;
        }
        // Mask 0x90 covers only the shipping flag and full rebind; a true shipping flag makes the
        // progress bar visible (0) and false hides it (8).
        long shippingFlags = dirtyFlags & 0x90L;
        int progressVisibility;
        if (shippingFlags != 0L) {
            boolean shippingFlagOn = ViewDataBinding.a(shippingFlag);
            if (shippingFlags != 0L) {
                if (shippingFlagOn) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            progressVisibility = shippingFlagOn ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        // Starts as null and is filled either at the 0xa3 step or in the second-stage block,
        // whichever runs.
        AddressDetails address = null;
        int contentVisibility;
        boolean prefixVisible;
        boolean suffixVisible;
        String stateText;
        int companyLayoutVisibility;
        int faxLayoutVisibility;
        String street0;
        String street1;
        String street3;
        String prefixText;
        String postcodeText;
        String firstNameText;
        String middleNameText;
        String cityText;
        String faxText;
        String lastNameText;
        boolean saveInAddressBook;
        String suffixText;
        String companyText;
        String telephoneText;
        String street2;
        int middleNameLayoutVisibility;
        int stateLayoutVisibility;
        int secondStreetLayoutVisibility;
        int firstStreetLayoutVisibility;
        String emailText;
        int defaultShippingLayoutVisibility;
        boolean defaultBilling;
        boolean defaultShipping;
        int defaultBillingLayoutVisibility;
        int telephoneLayoutVisibility;
        // Mask 0xe3 covers address, model, both model-side property bits and full rebind; none of
        // them set means every model-derived value takes its placeholder.
        if ((dirtyFlags & 0xe3L) != 0L) {
            // Section visibility comes from the view model alone, so only bits 0x2 and 0x80
            // recompute it.
            long modelFlags = dirtyFlags & 0x82L;
            if (modelFlags != 0L) {
                boolean companyVisible;
                boolean telephoneVisible;
                int streetLineCount;
                boolean faxVisible;
                boolean middleNameVisible;
                // A null model counts as every optional section hidden and zero street lines.
                if (model != null) {
                    companyVisible = model.companyVisible;
                    prefixVisible = model.prefixVisible;
                    telephoneVisible = model.telephoneVisible;
                    streetLineCount = model.streetLineCount;
                    faxVisible = model.faxVisible;
                    suffixVisible = model.suffixVisible;
                    middleNameVisible = model.middleNameVisible;
                } else {
                    companyVisible = false;
                    suffixVisible = false;
                    prefixVisible = false;
                    telephoneVisible = false;
                    middleNameVisible = false;
                    streetLineCount = 0;
                    faxVisible = false;
                }
                if (modelFlags != 0L) {
                    if (companyVisible) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    // A visible prefix sets 0x80000 and 0x200000, the bits that later open the
                    // prefix branch of the second-stage block.
                    if (prefixVisible) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (telephoneVisible) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (faxVisible) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // A visible suffix sets 0x8000 and 0x800000000, the bits that later open the
                // suffix branch of the second-stage block.
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (suffixVisible) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (middleNameVisible) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // A missing model makes contentVisibility 8, which hides both contentLayout and
                // floatingActionButton further down.
                boolean modelMissing = model == null;
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (modelMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                companyLayoutVisibility = companyVisible ? 0 : 8;
                telephoneLayoutVisibility = telephoneVisible ? 0 : 8;
                // Example: streetLineCount 2 shows both street layouts; 1 shows only the first (0
                // then 8); 0 hides both. Layouts 3 and 4 are hidden on full rebind regardless of
                // the count.
                boolean hasSecondStreetLine = streetLineCount > 1;
                boolean hasFirstStreetLine = streetLineCount > 0;
                faxLayoutVisibility = faxVisible ? 0 : 8;
                middleNameLayoutVisibility = middleNameVisible ? 0 : 8;
                contentVisibility = modelMissing ? 8 : 0;
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (hasSecondStreetLine) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (hasFirstStreetLine) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                secondStreetLayoutVisibility = hasSecondStreetLine ? 0 : 8;
                firstStreetLayoutVisibility = hasFirstStreetLine ? 0 : 8;
            } else {
                suffixVisible = false;
                firstStreetLayoutVisibility = 0;
                companyLayoutVisibility = 0;
                prefixVisible = false;
                secondStreetLayoutVisibility = 0;
                telephoneLayoutVisibility = 0;
                middleNameLayoutVisibility = 0;
                faxLayoutVisibility = 0;
                contentVisibility = 0;
            }
            // Mask 0xc2 adds bit 0x40, so a flag-25 change on the model refreshes the state row
            // without touching other sections.
            long stateFlags = dirtyFlags & 0xc2L;
            if (stateFlags != 0L) {
                boolean stateVisible;
                if (model != null) {
                    stateVisible = model.stateVisible;
                } else {
                    stateVisible = false;
                }
                if (stateFlags != 0L) {
                    if (stateVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                stateLayoutVisibility = stateVisible ? 0 : 8;
            } else {
                stateLayoutVisibility = 0;
            }
            // Mask 0xa3 adds bit 0x20, the flag-43 change on the address, which is why the state
            // text below is read here and not inside the 0x83 branch.
            if ((dirtyFlags & 0xa3L) != 0L) {
                if (model != null) {
                    address = model.addressData;
                } else {
                    address = null;
                }
                // Passed under id 0 on every pass through here, the id that a(int, int) sends to
                // onChangeViewModelFlag.
                this.a(0, address);
                // Texts and switches are reread only for 0x1, 0x2 or 0x80; a null address clears
                // every input to null and every switch to false.
                long addressFlags = dirtyFlags & 0x83L;
                if (addressFlags != 0L) {
                    ArrayList<String> streetLines;
                    if (address != null) {
                        postcodeText = address.postcode;
                        defaultBilling = address.defaultBilling;
                        firstNameText = address.firstName;
                        streetLines = address.street;
                        middleNameText = address.middleName;
                        cityText = address.city;
                        faxText = address.fax;
                        emailText = address.email;
                        lastNameText = address.lastName;
                        saveInAddressBook = address.saveInAddressBook;
                        suffixText = address.suffix;
                        companyText = address.company;
                        defaultShipping = address.defaultShipping;
                        telephoneText = address.telephone;
                        prefixText = address.prefix;
                    } else {
                        streetLines = null;
                        prefixText = null;
                        postcodeText = null;
                        firstNameText = null;
                        middleNameText = null;
                        cityText = null;
                        faxText = null;
                        emailText = null;
                        lastNameText = null;
                        suffixText = null;
                        companyText = null;
                        telephoneText = null;
                        defaultBilling = false;
                        saveInAddressBook = false;
                        defaultShipping = false;
                    }
                    if (addressFlags != 0L) {
                        if (defaultBilling) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x83L) != 0L) {
                        if (defaultShipping) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // The inversion is deliberate: an address that is already the default billing
                    // or shipping address hides its toggle row (8), and an address that is not
                    // shows it (0).
                    defaultBillingLayoutVisibility = defaultBilling ? 8 : 0;
                    defaultShippingLayoutVisibility = defaultShipping ? 8 : 0;
                    // Indexes 0 to 3 of address.street feed street1TxtView to street4TxtView in
                    // that order.
                    if (streetLines != null) {
                        street0 = a(streetLines, 0);
                        street1 = a(streetLines, 1);
                        street2 = a(streetLines, 2);
                        street3 = a(streetLines, 3);
                    } else {
                        street1 = null;
                        street3 = null;
                        street2 = null;
                        street0 = null;
                    }
                } else {
                    street0 = null;
                    street1 = null;
                    street3 = null;
                    prefixText = null;
                    postcodeText = null;
                    firstNameText = null;
                    middleNameText = null;
                    cityText = null;
                    faxText = null;
                    emailText = null;
                    lastNameText = null;
                    suffixText = null;
                    companyText = null;
                    telephoneText = null;
                    street2 = null;
                    defaultBillingLayoutVisibility = 0;
                    defaultShippingLayoutVisibility = 0;
                    defaultBilling = false;
                    saveInAddressBook = false;
                    defaultShipping = false;
                }
                // State is read whenever 0xa3 matches, so a flag-43 change alone refreshes just
                // the state input.
                if (address != null) {
                    stateText = address.state;
                } else {
                    stateText = null;
                }
            } else {
                emailText = null;
                stateText = null;
                street0 = null;
                street1 = null;
                middleNameText = null;
                firstNameText = null;
                street2 = null;
                postcodeText = null;
                cityText = null;
                faxText = null;
                street3 = null;
                companyText = null;
                suffixText = null;
                lastNameText = null;
                telephoneText = null;
                prefixText = null;
                defaultShippingLayoutVisibility = 0;
                defaultBillingLayoutVisibility = 0;
                defaultBilling = false;
                defaultShipping = false;
                saveInAddressBook = false;
            }
        } else {
            emailText = null;
            stateText = null;
            street0 = null;
            street1 = null;
            middleNameText = null;
            firstNameText = null;
            street2 = null;
            postcodeText = null;
            cityText = null;
            faxText = null;
            street3 = null;
            companyText = null;
            suffixText = null;
            lastNameText = null;
            telephoneText = null;
            prefixText = null;
            defaultShippingLayoutVisibility = 0;
            defaultBillingLayoutVisibility = 0;
            companyLayoutVisibility = 0;
            faxLayoutVisibility = 0;
            prefixVisible = false;
            firstStreetLayoutVisibility = 0;
            telephoneLayoutVisibility = 0;
            secondStreetLayoutVisibility = 0;
            middleNameLayoutVisibility = 0;
            contentVisibility = 0;
            suffixVisible = false;
            defaultBilling = false;
            defaultShipping = false;
            stateLayoutVisibility = 0;
            saveInAddressBook = false;
        }
        boolean showSuffixInput;
        boolean hasSuffixOptions;
        boolean hasPrefixOptions;
        boolean showPrefixInput;
        // This second stage runs only when the high bits recorded above ask for it: suffix visible
        // (0x8000 or 0x800000000), prefix visible (0x80000 or 0x200000), or billing flag off
        // (0x800000 or 0x2000000).
        if ((dirtyFlags & 0x802a88000L) != 0L) {
            if ((dirtyFlags & 0x800008000L) != 0L) {
                if (model != null) {
                    hasSuffixOptions = model.hasSuffixOptions;
                } else {
                    hasSuffixOptions = false;
                }
                // Equivalent to suffix visible and no suffix options: when options exist, the
                // free-text suffix input is hidden and the options view shows instead.
                showSuffixInput = (dirtyFlags & 0x8000L) != 0L && !hasSuffixOptions;
            } else {
                hasSuffixOptions = false;
                showSuffixInput = false;
            }
            // Rereads the default flags from the address when the billing flag is off, so the
            // label rules below have current values even when only bit 0x4 was dirty and the 0x83
            // branch was skipped.
            if ((dirtyFlags & 0x2800000L) != 0L) {
                if (model != null) {
                    address = model.addressData;
                }
                this.a(0, address);
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    if (address != null) {
                        defaultBilling = address.defaultBilling;
                    }
                    if ((dirtyFlags & 0x83L) != 0L) {
                        if (defaultBilling) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    if (address != null) {
                        defaultShipping = address.defaultShipping;
                    }
                    if ((dirtyFlags & 0x83L) != 0L) {
                        if (defaultShipping) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
            }
            // Same pattern as the suffix branch: bit 0x80000 stands for prefix visible, so
            // showPrefixInput means prefix visible and no prefix options.
            if ((dirtyFlags & 0x280000L) != 0L) {
                if (model != null) {
                    hasPrefixOptions = model.hasPrefixOptions;
                } else {
                    hasPrefixOptions = false;
                }
                showPrefixInput = (0x80000L & dirtyFlags) != 0L && !hasPrefixOptions;
            } else {
                hasPrefixOptions = false;
                showPrefixInput = false;
            }
        } else {
            hasPrefixOptions = false;
            showSuffixInput = false;
            showPrefixInput = false;
            hasSuffixOptions = false;
        }
        long layoutFlags = dirtyFlags & 0x82L;
        int suffixInputVisibility;
        int prefixInputVisibility;
        int prefixOptionsVisibility;
        int suffixOptionsVisibility;
        // Final prefix and suffix visibility. Example for prefix: section hidden gives input,
        // title and options all 8; visible with options gives input 8 and title and options 0;
        // visible without options gives input 0 and title and options 8.
        if (layoutFlags != 0L) {
            // Clamps every value to false when its section is hidden, so no part of a hidden
            // prefix or suffix section can show.
            if (!suffixVisible) {
                showSuffixInput = false;
            }
            if (!prefixVisible) {
                showPrefixInput = false;
            }
            if (!prefixVisible) {
                hasPrefixOptions = false;
            }
            if (!suffixVisible) {
                hasSuffixOptions = false;
            }
            if (layoutFlags != 0L) {
                if (showSuffixInput) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                if (showPrefixInput) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                if (hasPrefixOptions) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                if (hasSuffixOptions) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            suffixInputVisibility = showSuffixInput ? 0 : 8;
            prefixInputVisibility = showPrefixInput ? 0 : 8;
            prefixOptionsVisibility = hasPrefixOptions ? 0 : 8;
            suffixOptionsVisibility = hasSuffixOptions ? 0 : 8;
        } else {
            suffixOptionsVisibility = 0;
            prefixOptionsVisibility = 0;
            prefixInputVisibility = 0;
            suffixInputVisibility = 0;
        }
        // A label shows only when the billing flag is off and the address already holds that
        // default. Example: flag false and defaultBilling true gives billing label 0 while
        // defaultBillingLayout is 8, so the label takes the toggle's place.
        long labelFlags = dirtyFlags & 0x87L;
        int shippingLabelVisibility;
        int billingLabelVisibility;
        if (labelFlags != 0L) {
            boolean showShippingLabel = billingFlagOff && defaultShipping;
            boolean showBillingLabel = billingFlagOff && defaultBilling;
            if (labelFlags != 0L) {
                if (showShippingLabel) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x87L) != 0L) {
                if (showBillingLabel) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            shippingLabelVisibility = showShippingLabel ? 0 : 8;
            billingLabelVisibility = showBillingLabel ? 0 : 8;
        } else {
            billingLabelVisibility = 0;
            shippingLabelVisibility = 0;
        }
        // One-time setup on full rebind: hints, fixed visibilities, the pairing of each input with
        // its listener, and the two click listeners. Nothing here repeats unless c() runs again.
        if ((dirtyFlags & 0x80L) != 0L) {
            ViewHelper.setHint(this.cityInputLayout, this.cityInputLayout.getResources().getString(com.bradevex.app.R.string.city));
            // City layout, company input, state layout and street layouts 3 and 4 are set to 8
            // only here; later passes do not change them.
            this.cityInputLayout.setVisibility(8);
            // The country label is the country string with an asterisk appended.
            androidx.databinding.a.f.a(this.country, this.country.getResources().getString(com.bradevex.app.R.string.country) + "*");
            this.floatingActionButton.setOnClickListener(this.countryClickListener);
            // The email field shows only for a signed-out session, and the check is repeated only
            // on the next full rebind.
            this.emailInputTxtViewLayout.setVisibility(SessionHelper.isLoggedIn(b_4.getContext()) ? 8 : 0);
            ViewHelper.setHint(this.emailInputTxtViewLayout, this.emailInputTxtViewLayout.getResources().getString(com.bradevex.app.R.string.email));
            // Each listener is passed together with the same view its a() reads; for example
            // prefixListener goes with emailInput, firstNameListener with lastNameInput and
            // addressListener with prefixInput.
            androidx.databinding.a.f.a(this.emailInput, this.prefixListener);
            ViewHelper.setHint(this.firstNameInputTxtViewLayout, this.firstNameInputTxtViewLayout.getResources().getString(com.bradevex.app.R.string.first_name));
            ViewHelper.setHint(this.lastNameInputTxtViewLayout, this.lastNameInputTxtViewLayout.getResources().getString(com.bradevex.app.R.string.last_name));
            androidx.databinding.a.f.a(this.lastNameInput, this.firstNameListener);
            androidx.databinding.a.f.a(this.suffixInput, this.lastNameListener);
            // Only the company input is fixed at 8 here; the surrounding companyInputLayout gets
            // its visibility from the model under mask 0x82.
            this.companyInput.setVisibility(8);
            androidx.databinding.a.f.a(this.companyInput, this.streetListener);
            androidx.databinding.a.f.a(this.telephoneInput, this.cityListener);
            androidx.databinding.a.f.a(this.faxInput, this.zipListener);
            androidx.databinding.a.f.a(this.stateInput, this.phoneListener);
            androidx.databinding.a.f.a(this.cityInput, this.emailListener);
            androidx.databinding.a.f.a(this.zipInput, this.companyListener);
            // The three switches are paired with their switch listeners through a separate helper
            // from the text inputs.
            androidx.databinding.a.b_2.a(this.defaultBillingSwitch, this.defaultBillingListener);
            androidx.databinding.a.b_2.a(this.defaultShippingSwitch, this.defaultShippingListener);
            androidx.databinding.a.b_2.a(this.saveSwitch, this.saveListener);
            androidx.databinding.a.f.a(this.prefixInput, this.addressListener);
            androidx.databinding.a.f.a(this.firstNameInput, this.faxListener);
            androidx.databinding.a.f.a(this.middleNameInput, this.vatListener);
            this.registerButton.setOnClickListener(this.cityClickListener);
            this.stateInputLayout.setVisibility(8);
            androidx.databinding.a.f.a(this.streetAddress, this.streetAddress.getResources().getString(com.bradevex.app.R.string.street_address));
            androidx.databinding.a.f.a(this.street1TxtView, this.street1Listener);
            androidx.databinding.a.f.a(this.street2TxtView, this.street2Listener);
            this.streetInputTxtViewLayout3.setVisibility(8);
            androidx.databinding.a.f.a(this.street3TxtView, this.street3Listener);
            this.streetInputTxtViewLayout4.setVisibility(8);
            androidx.databinding.a.f.a(this.street4TxtView, this.street4Listener);
            ViewHelper.setHint(this.telephoneInputTxtViewLayout, this.telephoneInputTxtViewLayout.getResources().getString(com.bradevex.app.R.string.phone_number));
        }
        // Section visibility is applied only when the model or a full rebind made it dirty,
        // matching the 0x82 mask that computed these values.
        if ((dirtyFlags & 0x82L) != 0L) {
            this.companyInputLayout.setVisibility(companyLayoutVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            // The floating button shares contentVisibility, so it hides together with the form
            // whenever the model is null.
            this.floatingActionButton.setVisibility(contentVisibility);
            this.faxInputTxtViewLayout.setVisibility(faxLayoutVisibility);
            this.middleNameInputTxtViewLayout.setVisibility(middleNameLayoutVisibility);
            this.prefixInputTxtViewLayout.setVisibility(prefixInputVisibility);
            this.prefixTitle.setVisibility(prefixOptionsVisibility);
            this.prefixTxt.setVisibility(prefixOptionsVisibility);
            this.streetInputTxtViewLayout1.setVisibility(firstStreetLayoutVisibility);
            this.streetInputTxtViewLayout2.setVisibility(secondStreetLayoutVisibility);
            this.suffixInputTxtViewLayout.setVisibility(suffixInputVisibility);
            this.suffixTitle.setVisibility(suffixOptionsVisibility);
            this.suffixTxt.setVisibility(suffixOptionsVisibility);
            this.telephoneInputTxtViewLayout.setVisibility(telephoneLayoutVisibility);
        }
        // Texts and switches are written under mask 0x83, the same mask that read them from the
        // address; note street index 0 goes to street1TxtView and index 3 to street4TxtView.
        if ((dirtyFlags & 0x83L) != 0L) {
            this.defaultBillingLayout.setVisibility(defaultBillingLayoutVisibility);
            this.defaultShippingLayout.setVisibility(defaultShippingLayoutVisibility);
            androidx.databinding.a.f.a(this.emailInput, emailText);
            androidx.databinding.a.f.a(this.lastNameInput, lastNameText);
            androidx.databinding.a.f.a(this.suffixInput, suffixText);
            androidx.databinding.a.f.a(this.companyInput, companyText);
            androidx.databinding.a.f.a(this.telephoneInput, telephoneText);
            androidx.databinding.a.f.a(this.faxInput, faxText);
            androidx.databinding.a.f.a(this.cityInput, cityText);
            androidx.databinding.a.f.a(this.zipInput, postcodeText);
            androidx.databinding.a.b_2.a(this.defaultBillingSwitch, defaultBilling);
            androidx.databinding.a.b_2.a(this.defaultShippingSwitch, defaultShipping);
            androidx.databinding.a.b_2.a(this.saveSwitch, saveInAddressBook);
            androidx.databinding.a.f.a(this.prefixInput, prefixText);
            androidx.databinding.a.f.a(this.firstNameInput, firstNameText);
            androidx.databinding.a.f.a(this.middleNameInput, middleNameText);
            androidx.databinding.a.f.a(this.street1TxtView, street0);
            androidx.databinding.a.f.a(this.street2TxtView, street1);
            androidx.databinding.a.f.a(this.street3TxtView, street2);
            androidx.databinding.a.f.a(this.street4TxtView, street3);
        }
        // The state row uses mask 0xc2, so a flag-25 model change updates it alone.
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.stateLayout.setVisibility(stateLayoutVisibility);
        }
        // The state text uses mask 0xa3, which lets a flag-43 address change update it without
        // rewriting other inputs.
        if ((dirtyFlags & 0xa3L) != 0L) {
            androidx.databinding.a.f.a(this.stateInput, stateText);
        }
        // Label visibility uses mask 0x87, the same mask used to compute billingFlagOff and the
        // two label values.
        if ((0x87L & dirtyFlags) != 0L) {
            this.defaultBillingLabel.setVisibility(billingLabelVisibility);
            this.defaultShippingLabel.setVisibility(shippingLabelVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Save layout visibility uses mask 0x84 because it depends only on the billing flag and,
        // on full rebind, the login check.
        if ((dirtyFlags & 0x84L) != 0L) {
            this.saveAddressLayout.setVisibility(saveLayoutVisibility);
        }
    }

    /**
     * Dispatches by the id the ClickHandler was created with; with no handler set, both clicks do
     * nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            // Id 1 comes from registerButton; the current view model, which may be null, is passed
            // to the handler.
            case 1: {
                AddressFormHandler handler = this.handler;
                AddressFormModel viewModel = this.viewModel;
                if (handler != null) {
                    handler.onRegisterButtonClick(viewModel);
                    return;
                }
                break;
            }
            // Id 2 comes from floatingActionButton and passes no arguments.
            case 2: {
                AddressFormHandler handler = this.handler;
                if (handler != null) {
                    handler.onFloatingButtonClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
