/*
 * Defines the concrete SQLite schema behind AppDb and hands out the four DAO implementations that
 * read and write it. When the helper opens a database, a RoomOpenHelper delegate creates the
 * policy_crops, bank_accounts, pending_policies and lands tables and stamps an identity hash into
 * room_master_table. After a migration it checks each live table against the column lists declared
 * here. The same four table names feed an InvalidationTracker so observers hear about writes, and
 * each DAO accessor lazily builds one shared instance bound to this database.
 */
package in.evrivia.farmerapp.central.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import bankaccount.BankAccountDao;
import bankaccount.BankAccountDao_Impl;
import land.LandDao;
import land.LandDao_Impl;
import pendingpolicy.PendingPolicyDao;
import pendingpolicy.PendingPolicyDao_Impl;
import policycrop.PolicyCropDao;
import policycrop.PolicyCropDao_Impl;

/**
 * Room-backed implementation of AppDb. The schema lives in three places that must agree column for
 * column: the CREATE statements, the TableInfo expectations in onValidateSchema, and the table
 * list given to the InvalidationTracker. Changing an entity means updating all three and raising
 * the version number passed to the delegate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Cached DAO instances, null until their accessor is first called. They are volatile so the
  // unsynchronized first check in each accessor sees a fully constructed object published by
  // another thread.
  private volatile PolicyCropDao _policyCropDao;

  private volatile PendingPolicyDao _pendingPolicyDao;

  private volatile BankAccountDao _bankAccountDao;

  private volatile LandDao _landDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version number must equal the schema version stored in the database file. The
    // two strings after the delegate are the expected identity hashes, and the first must stay
    // identical to the value inserted into room_master_table in createAllTables. Otherwise the
    // identity check on open fails even though the tables are correct.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs for a brand-new database file, and after dropAllTables during a destructive rebuild.
      // IF NOT EXISTS lets it run over tables that are already present without failing.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Mixed snake_case and camelCase column names are part of the stored schema. Validation
        // compares names exactly, so renaming any of them here without a migration makes existing
        // databases fail the check. Only _id is the primary key, and no column has a default
        // value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `policy_crops` (`_id` TEXT NOT NULL, `policy_id` TEXT NOT NULL, `khata_no` TEXT NOT NULL, `subdivision_no` TEXT, `policy_area` REAL NOT NULL, `is_mix` INTEGER NOT NULL, `ratio` TEXT NOT NULL, `crop_name` TEXT NOT NULL, `crop_share` TEXT NOT NULL, `sum_insured` REAL NOT NULL, `farmer_share` REAL NOT NULL, `created_at` INTEGER NOT NULL, `insurance_company_name` TEXT NOT NULL, `claimStatus` TEXT, `claim_reason` TEXT, `claimDate` INTEGER, `claimAmount` TEXT, `policyStatusCode` INTEGER, `createdBy` TEXT, `rejectionReason` TEXT, `totalPremium` INTEGER, `premiumRate` REAL, `unit` TEXT, `insuranceCompanyCode` TEXT, `cutOfDate` INTEGER NOT NULL, `seasonCode` TEXT NOT NULL, `seasonYear` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bank_accounts` (`id` TEXT NOT NULL, `bank_id` TEXT, `bank_name` TEXT, `branch_id` TEXT, `created_branch_id` TEXT, `branch_name` TEXT, `ifsc_code` TEXT, `account_type` TEXT, `account_number` TEXT, `ledger_account_number` TEXT, `bank_type` TEXT, `account_passbook_media_id` TEXT, `bank_state_id` TEXT, `bank_state_name` TEXT, `bank_state_district_id` TEXT, `bank_state_district_name` TEXT, `is_joint` INTEGER NOT NULL, `nominee_type` TEXT, `nominee_name` TEXT, `nominee_relationship` TEXT, `nominee_address` TEXT, `nominee_age` INTEGER, `is_loan` INTEGER NOT NULL, `farmer_type` TEXT, `farmer_category` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other tables, the key here is an INTEGER AUTOINCREMENT id that SQLite
        // assigns. It is not declared NOT NULL, which is why its TableInfo column below is marked
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_policies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `age` INTEGER NOT NULL, `caste_category` TEXT NOT NULL, `farmer_name` TEXT NOT NULL, `gender` TEXT NOT NULL, `mobile` TEXT NOT NULL, `relation` TEXT NOT NULL, `relative_name` TEXT NOT NULL, `state_id` TEXT NOT NULL, `state_name` TEXT NOT NULL, `district_id` TEXT NOT NULL, `district_name` TEXT NOT NULL, `subdistrict_id` TEXT NOT NULL, `subdistrict_name` TEXT NOT NULL, `village_id` TEXT NOT NULL, `village_name` TEXT NOT NULL, `address` TEXT, `pin_code` INTEGER NOT NULL, `id_type` TEXT NOT NULL, `id_number` TEXT NOT NULL, `is_primary` INTEGER NOT NULL, `nominee_name` TEXT, `nominee_age` INTEGER, `nominee_relation` TEXT, `nominee_state_name` TEXT, `nominee_state_id` TEXT, `nominee_district_name` TEXT, `nominee_district_id` TEXT, `nominee_sub_district_name` TEXT, `nominee_sub_district_id` TEXT, `nominee_village_name` TEXT, `nominee_village_id` TEXT, `nominee_address` TEXT, `nominee_pin_code` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lands` (`id` TEXT NOT NULL, `survey_number` TEXT NOT NULL, `sub_division_number` TEXT, `is_tenant` INTEGER NOT NULL, `land_area` REAL NOT NULL, `village_name` TEXT NOT NULL, `village_id` TEXT NOT NULL, `state_name` TEXT NOT NULL, `state_id` TEXT NOT NULL, `district_name` TEXT NOT NULL, `district_id` TEXT NOT NULL, `level4` TEXT NOT NULL, `level4_name` TEXT NOT NULL, `level4_id` TEXT NOT NULL, `level5` TEXT NOT NULL, `level5_name` TEXT NOT NULL, `level5_id` TEXT NOT NULL, `level6` TEXT, `level6_name` TEXT, `level6_id` TEXT, `jamabandi_media_id` TEXT, `tenant_certificate_media_id` TEXT, PRIMARY KEY(`id`))");
        // Holds a single row whose identity_hash Room reads on open to confirm the file was built
        // from this exact schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, so a rebuild overwrites the
        // old hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8597527d076f6827b4644580c4e291b8')");
      }

      // Used when Room discards old data instead of migrating it. Only the four entity tables are
      // dropped; room_master_table survives, and createAllTables later overwrites its row.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `policy_crops`");
        db.execSQL("DROP TABLE IF EXISTS `bank_accounts`");
        db.execSQL("DROP TABLE IF EXISTS `pending_policies`");
        db.execSQL("DROP TABLE IF EXISTS `lands`");
        // Callbacks are told about the destructive migration only after every table is gone. Any
        // work they do on db therefore sees an empty schema, not a half-dropped one.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables have been created, so registered callbacks can seed rows into a
      // complete schema.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, including the first. Order matters: mDatabase must be set before the
      // invalidation tracker is initialised, and both happen before user callbacks, so a callback
      // that queries or observes sees a ready database.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Installs the tracker's bookkeeping on this connection. Without it, change notifications
        // for the four tracked tables would not fire.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No post-migration work is needed because this schema declares no views or FTS tables that
      // must be rebuilt.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Removes any full-text-search sync triggers Room may have created before migration steps
      // alter tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected structure of each table and compares it with what SQLite reports for
      // the open file. It returns at the first table that differs, checking policy_crops,
      // bank_accounts, pending_policies, then lands. A file with several broken tables therefore
      // reports only the first one in that order.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 27 matches the number of policy_crops columns put below. The same pattern gives
        // 25, 34 and 22 for the other tables.
        final HashMap<String, TableInfo.Column> _columnsPolicyCrops = new HashMap<String, TableInfo.Column>(27);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // means not part of it), default value, and how the column was created. Here _id is NOT
        // NULL and holds key position 1, so it is the only key column.
        _columnsPolicyCrops.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsPolicyCrops.put("policy_id", new TableInfo.Column("policy_id", "TEXT", true, 0, null, 1));
        _columnsPolicyCrops.put("khata_no", new TableInfo.Column("khata_no", "TEXT", true, 0, null, 1));
        // A false NOT NULL flag must match a column declared without NOT NULL above. For example,
        // subdivision_no is plain TEXT in the CREATE statement, so it is nullable here too.
        _columnsPolicyCrops.put("subdivision_no", new TableInfo.Column("subdivision_no", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("policy_area", new TableInfo.Column("policy_area", "REAL", true, 0, null, 1));
        _columnsPolicyCrops.put("is_mix", new TableInfo.Column("is_mix", "INTEGER", true, 0, null, 1));
        _columnsPolicyCrops.put("ratio", new TableInfo.Column("ratio", "TEXT", true, 0, null, 1));
        _columnsPolicyCrops.put("crop_name", new TableInfo.Column("crop_name", "TEXT", true, 0, null, 1));
        _columnsPolicyCrops.put("crop_share", new TableInfo.Column("crop_share", "TEXT", true, 0, null, 1));
        _columnsPolicyCrops.put("sum_insured", new TableInfo.Column("sum_insured", "REAL", true, 0, null, 1));
        _columnsPolicyCrops.put("farmer_share", new TableInfo.Column("farmer_share", "REAL", true, 0, null, 1));
        _columnsPolicyCrops.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsPolicyCrops.put("insurance_company_name", new TableInfo.Column("insurance_company_name", "TEXT", true, 0, null, 1));
        _columnsPolicyCrops.put("claimStatus", new TableInfo.Column("claimStatus", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("claim_reason", new TableInfo.Column("claim_reason", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("claimDate", new TableInfo.Column("claimDate", "INTEGER", false, 0, null, 1));
        _columnsPolicyCrops.put("claimAmount", new TableInfo.Column("claimAmount", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("policyStatusCode", new TableInfo.Column("policyStatusCode", "INTEGER", false, 0, null, 1));
        _columnsPolicyCrops.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("rejectionReason", new TableInfo.Column("rejectionReason", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("totalPremium", new TableInfo.Column("totalPremium", "INTEGER", false, 0, null, 1));
        _columnsPolicyCrops.put("premiumRate", new TableInfo.Column("premiumRate", "REAL", false, 0, null, 1));
        _columnsPolicyCrops.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("insuranceCompanyCode", new TableInfo.Column("insuranceCompanyCode", "TEXT", false, 0, null, 1));
        _columnsPolicyCrops.put("cutOfDate", new TableInfo.Column("cutOfDate", "INTEGER", true, 0, null, 1));
        _columnsPolicyCrops.put("seasonCode", new TableInfo.Column("seasonCode", "TEXT", true, 0, null, 1));
        _columnsPolicyCrops.put("seasonYear", new TableInfo.Column("seasonYear", "TEXT", true, 0, null, 1));
        // Empty sets mean the table is expected to have no foreign keys and no indices. Adding
        // either to the CREATE statement without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicyCrops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicyCrops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPolicyCrops = new TableInfo("policy_crops", _columnsPolicyCrops, _foreignKeysPolicyCrops, _indicesPolicyCrops);
        // Reads the actual columns, foreign keys and indices of the table from the open database,
        // so the comparison reflects the file on disk, not the entity class.
        final TableInfo _existingPolicyCrops = TableInfo.read(db, "policy_crops");
        // TableInfo equality covers the table name, every column's type, nullability and key
        // position, plus the foreign key and index sets. A single changed type, such as REAL
        // stored where INTEGER is expected, is enough to fail.
        if (!_infoPolicyCrops.equals(_existingPolicyCrops)) {
          // The failure message names the table and its entity class, then prints both structures,
          // so a mismatch can be diagnosed from the message alone.
          return new RoomOpenHelper.ValidationResult(false, "policy_crops(in.evrivia.farmerapp.central.repository.db.policycrop.PolicyCrop).\n"
                  + " Expected:\n" + _infoPolicyCrops + "\n"
                  + " Found:\n" + _existingPolicyCrops);
        }
        // bank_accounts is keyed by a non-null TEXT id. Apart from is_joint and is_loan, every
        // column is nullable.
        final HashMap<String, TableInfo.Column> _columnsBankAccounts = new HashMap<String, TableInfo.Column>(25);
        _columnsBankAccounts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBankAccounts.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("branch_id", new TableInfo.Column("branch_id", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("created_branch_id", new TableInfo.Column("created_branch_id", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("ifsc_code", new TableInfo.Column("ifsc_code", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("ledger_account_number", new TableInfo.Column("ledger_account_number", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("bank_type", new TableInfo.Column("bank_type", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("account_passbook_media_id", new TableInfo.Column("account_passbook_media_id", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("bank_state_id", new TableInfo.Column("bank_state_id", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("bank_state_name", new TableInfo.Column("bank_state_name", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("bank_state_district_id", new TableInfo.Column("bank_state_district_id", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("bank_state_district_name", new TableInfo.Column("bank_state_district_name", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("is_joint", new TableInfo.Column("is_joint", "INTEGER", true, 0, null, 1));
        _columnsBankAccounts.put("nominee_type", new TableInfo.Column("nominee_type", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("nominee_name", new TableInfo.Column("nominee_name", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("nominee_relationship", new TableInfo.Column("nominee_relationship", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("nominee_address", new TableInfo.Column("nominee_address", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("nominee_age", new TableInfo.Column("nominee_age", "INTEGER", false, 0, null, 1));
        _columnsBankAccounts.put("is_loan", new TableInfo.Column("is_loan", "INTEGER", true, 0, null, 1));
        _columnsBankAccounts.put("farmer_type", new TableInfo.Column("farmer_type", "TEXT", false, 0, null, 1));
        _columnsBankAccounts.put("farmer_category", new TableInfo.Column("farmer_category", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankAccounts = new TableInfo("bank_accounts", _columnsBankAccounts, _foreignKeysBankAccounts, _indicesBankAccounts);
        final TableInfo _existingBankAccounts = TableInfo.read(db, "bank_accounts");
        // Reached only if policy_crops already matched. A failure here means the first three-table
        // prefix is intact up to this table.
        if (!_infoBankAccounts.equals(_existingBankAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_accounts(in.evrivia.farmerapp.central.repository.db.bankaccount.BankAccount).\n"
                  + " Expected:\n" + _infoBankAccounts + "\n"
                  + " Found:\n" + _existingBankAccounts);
        }
        // pending_policies has the most columns. Its personal and address fields are NOT NULL,
        // while all nominee fields are nullable.
        final HashMap<String, TableInfo.Column> _columnsPendingPolicies = new HashMap<String, TableInfo.Column>(34);
        // NOT NULL is false yet key position is 1, matching the AUTOINCREMENT id declared without
        // NOT NULL. Flipping this flag alone would make every existing database fail validation.
        _columnsPendingPolicies.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPendingPolicies.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsPendingPolicies.put("caste_category", new TableInfo.Column("caste_category", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("farmer_name", new TableInfo.Column("farmer_name", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("relation", new TableInfo.Column("relation", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("relative_name", new TableInfo.Column("relative_name", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("state_id", new TableInfo.Column("state_id", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("state_name", new TableInfo.Column("state_name", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("district_id", new TableInfo.Column("district_id", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("district_name", new TableInfo.Column("district_name", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("subdistrict_id", new TableInfo.Column("subdistrict_id", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("subdistrict_name", new TableInfo.Column("subdistrict_name", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("village_id", new TableInfo.Column("village_id", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("village_name", new TableInfo.Column("village_name", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("pin_code", new TableInfo.Column("pin_code", "INTEGER", true, 0, null, 1));
        _columnsPendingPolicies.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("id_number", new TableInfo.Column("id_number", "TEXT", true, 0, null, 1));
        _columnsPendingPolicies.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0, null, 1));
        _columnsPendingPolicies.put("nominee_name", new TableInfo.Column("nominee_name", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_age", new TableInfo.Column("nominee_age", "INTEGER", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_relation", new TableInfo.Column("nominee_relation", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_state_name", new TableInfo.Column("nominee_state_name", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_state_id", new TableInfo.Column("nominee_state_id", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_district_name", new TableInfo.Column("nominee_district_name", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_district_id", new TableInfo.Column("nominee_district_id", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_sub_district_name", new TableInfo.Column("nominee_sub_district_name", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_sub_district_id", new TableInfo.Column("nominee_sub_district_id", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_village_name", new TableInfo.Column("nominee_village_name", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_village_id", new TableInfo.Column("nominee_village_id", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_address", new TableInfo.Column("nominee_address", "TEXT", false, 0, null, 1));
        _columnsPendingPolicies.put("nominee_pin_code", new TableInfo.Column("nominee_pin_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingPolicies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingPolicies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingPolicies = new TableInfo("pending_policies", _columnsPendingPolicies, _foreignKeysPendingPolicies, _indicesPendingPolicies);
        final TableInfo _existingPendingPolicies = TableInfo.read(db, "pending_policies");
        if (!_infoPendingPolicies.equals(_existingPendingPolicies)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_policies(in.evrivia.farmerapp.central.repository.db.pendingpolicy.PendingPolicy).\n"
                  + " Expected:\n" + _infoPendingPolicies + "\n"
                  + " Found:\n" + _existingPendingPolicies);
        }
        // lands requires level4 and level5 data but leaves the level6 trio and both media ids
        // nullable. This mirrors the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsLands = new HashMap<String, TableInfo.Column>(22);
        _columnsLands.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLands.put("survey_number", new TableInfo.Column("survey_number", "TEXT", true, 0, null, 1));
        _columnsLands.put("sub_division_number", new TableInfo.Column("sub_division_number", "TEXT", false, 0, null, 1));
        _columnsLands.put("is_tenant", new TableInfo.Column("is_tenant", "INTEGER", true, 0, null, 1));
        _columnsLands.put("land_area", new TableInfo.Column("land_area", "REAL", true, 0, null, 1));
        _columnsLands.put("village_name", new TableInfo.Column("village_name", "TEXT", true, 0, null, 1));
        _columnsLands.put("village_id", new TableInfo.Column("village_id", "TEXT", true, 0, null, 1));
        _columnsLands.put("state_name", new TableInfo.Column("state_name", "TEXT", true, 0, null, 1));
        _columnsLands.put("state_id", new TableInfo.Column("state_id", "TEXT", true, 0, null, 1));
        _columnsLands.put("district_name", new TableInfo.Column("district_name", "TEXT", true, 0, null, 1));
        _columnsLands.put("district_id", new TableInfo.Column("district_id", "TEXT", true, 0, null, 1));
        _columnsLands.put("level4", new TableInfo.Column("level4", "TEXT", true, 0, null, 1));
        _columnsLands.put("level4_name", new TableInfo.Column("level4_name", "TEXT", true, 0, null, 1));
        _columnsLands.put("level4_id", new TableInfo.Column("level4_id", "TEXT", true, 0, null, 1));
        _columnsLands.put("level5", new TableInfo.Column("level5", "TEXT", true, 0, null, 1));
        _columnsLands.put("level5_name", new TableInfo.Column("level5_name", "TEXT", true, 0, null, 1));
        _columnsLands.put("level5_id", new TableInfo.Column("level5_id", "TEXT", true, 0, null, 1));
        _columnsLands.put("level6", new TableInfo.Column("level6", "TEXT", false, 0, null, 1));
        _columnsLands.put("level6_name", new TableInfo.Column("level6_name", "TEXT", false, 0, null, 1));
        _columnsLands.put("level6_id", new TableInfo.Column("level6_id", "TEXT", false, 0, null, 1));
        _columnsLands.put("jamabandi_media_id", new TableInfo.Column("jamabandi_media_id", "TEXT", false, 0, null, 1));
        _columnsLands.put("tenant_certificate_media_id", new TableInfo.Column("tenant_certificate_media_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLands = new TableInfo("lands", _columnsLands, _foreignKeysLands, _indicesLands);
        final TableInfo _existingLands = TableInfo.read(db, "lands");
        if (!_infoLands.equals(_existingLands)) {
          return new RoomOpenHelper.ValidationResult(false, "lands(in.evrivia.farmerapp.central.repository.db.land.Land).\n"
                  + " Expected:\n" + _infoLands + "\n"
                  + " Found:\n" + _existingLands);
        }
        // Reached only when all four tables match. A valid result carries no message, and the open
        // proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8597527d076f6827b4644580c4e291b8", "235b253503408c9af434f1d8843a4b69");
    // The open-helper configuration combines the app context and database name from the Room
    // configuration with the delegate-backed callback. SQLite lifecycle events therefore route
    // through the methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The actual helper comes from the factory in the Room configuration, so the SQLite
    // implementation can be swapped without touching this schema code.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks only the four entity tables. A table added to the schema but left out of this list
  // would change silently, with no notification to observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no database views that
    // would need mapping back to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "policy_crops","bank_accounts","pending_policies","lands");
  }

  // Reports, for each DAO interface, the type converter classes its implementation needs, so Room
  // can check before use that every required converter has been supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Insertion order here has no effect, since the result is a map keyed by DAO interface.
    _typeConvertersMap.put(LandDao.class, LandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PolicyCropDao.class, PolicyCropDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankAccountDao.class, BankAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingPolicyDao.class, PendingPolicyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so this always returns an empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns an empty list, so any version change from an older file must be handled by
  // migrations supplied elsewhere in the Room configuration.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  // Double-checked lazy initialisation. The fast path reads the volatile field without locking,
  // and only a caller that finds it null takes the lock. The same pattern is repeated for each DAO
  // accessor below.
  @Override
  public PolicyCropDao policyCropDao() {
    if (_policyCropDao != null) {
      return _policyCropDao;
    } else {
      // Locking on this database object serialises the first creation of every DAO type. Two
      // threads racing on different accessors wait on the same monitor, but only during that first
      // creation.
      synchronized(this) {
        // The second null check inside the lock stops two threads that both passed the fast path
        // from each building an instance. The first one stores it, and the second returns that
        // same object.
        if(_policyCropDao == null) {
          _policyCropDao = new PolicyCropDao_Impl(this);
        }
        return _policyCropDao;
      }
    }
  }

  // Same lazy, single-instance creation as policyCropDao, for pending policies.
  @Override
  public PendingPolicyDao pendingPolicyDao() {
    if (_pendingPolicyDao != null) {
      return _pendingPolicyDao;
    } else {
      synchronized(this) {
        if(_pendingPolicyDao == null) {
          _pendingPolicyDao = new PendingPolicyDao_Impl(this);
        }
        return _pendingPolicyDao;
      }
    }
  }

  // Same lazy, single-instance creation as policyCropDao, for bank accounts.
  @Override
  public BankAccountDao bankAccountDao() {
    if (_bankAccountDao != null) {
      return _bankAccountDao;
    } else {
      synchronized(this) {
        if(_bankAccountDao == null) {
          _bankAccountDao = new BankAccountDao_Impl(this);
        }
        return _bankAccountDao;
      }
    }
  }

  // Same lazy, single-instance creation as policyCropDao, for lands.
  @Override
  public LandDao landDao() {
    if (_landDao != null) {
      return _landDao;
    } else {
      synchronized(this) {
        if(_landDao == null) {
          _landDao = new LandDao_Impl(this);
        }
        return _landDao;
      }
    }
  }
}
